package unnamed;

public final class IgnoreArgumentLambda extends LambdaBase implements UnaryFunction {
    public static final IgnoreArgumentLambda INSTANCE = new IgnoreArgumentLambda();

    /**
     * The 1 passed up is the arity, matching the single argument invoke accepts.
     */
    public IgnoreArgumentLambda() {
        super(1);
    }

    /**
     * The argument must be a LambdaArgument, or the cast throws. Its value is otherwise ignored,
     * and the result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object it) {
        Checks.notNull("it", (LambdaArgument) it);
        return UnitValue.INSTANCE;
    }
}
