package unnamed;

public final class AlwaysTrueLambda extends ar6 implements uu4 {
    public static final AlwaysTrueLambda INSTANCE;

    static {
        INSTANCE = new AlwaysTrueLambda();
    }

    public AlwaysTrueLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        jw.r("it", (os3) o);
        return Boolean.TRUE;
    }
}
