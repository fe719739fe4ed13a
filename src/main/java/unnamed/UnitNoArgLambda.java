package unnamed;

// Represents a lambda or callback that takes no arguments and returns Unit.
public final class UnitNoArgLambda extends ar6 implements ru4 {
    public static final UnitNoArgLambda INSTANCE = new UnitNoArgLambda();

    public UnitNoArgLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ruc.a;
    }
}
