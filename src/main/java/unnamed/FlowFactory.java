/*
 * Builds LambdaPair values. DEFAULT is made once at class load from the shared default lambdas.
 */
package unnamed;

public abstract class FlowFactory {
    public static final LambdaPair DEFAULT = create(SharedBinaryLambdas.DEFAULT_FIRST, SharedUnaryLambdas.DEFAULT_SECOND);

    public static final LambdaPair create(BinaryFunction first, UnaryFunction second) {
        return new LambdaPair(first, second);
    }
}
