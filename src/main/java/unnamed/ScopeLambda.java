package unnamed;

public final class ScopeLambda extends LambdaBase implements OneArgFunction {
    /**
     * Kind 0 expects a ReceiverScope and any other kind a LayoutScope; any other argument type
     * fails the cast.
     */
    public static final ScopeLambda noopReceiver = new ScopeLambda(0);
    public static final ScopeLambda noopLayout = new ScopeLambda(1);
    public final int kind;

    public ScopeLambda(int i) {
        super(1);
        this.kind = i;
    }

    // Both variants only check their receiver and do nothing else
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Preconditions.checkParameter("$this$null", (ReceiverScope) obj);
                return unit;
            default:
                Preconditions.checkParameter("$this$layout", (LayoutScope) obj);
                return unit;
        }
    }
}
