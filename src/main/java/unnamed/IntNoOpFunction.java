package unnamed;

public final class IntNoOpFunction extends LambdaBase implements SuspendFunction1 {
    public static final IntNoOpFunction INSTANCE = new IntNoOpFunction();

    public IntNoOpFunction() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
