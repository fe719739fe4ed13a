/*
 * A shared two-argument function that casts its arguments to an ExecutionContext and an Element
 * and returns the result of combine.
 */
package unnamed;

public final class ReducerInvoker extends LambdaBase implements TwoArgFunction {
    public static final ReducerInvoker INSTANCE = new ReducerInvoker();

    public ReducerInvoker() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecutionContext) obj).combine((ExecutionContext.Element) obj2);
    }
}
