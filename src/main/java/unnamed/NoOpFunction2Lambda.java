/*
 * Shared two-argument callback that checks its ItemData and ParentAwareJobState arguments and
 * returns Unit with no other effect; wrong argument types fail the casts.
 */
package unnamed;

public final class NoOpFunction2Lambda extends LambdaBase implements BinaryFunction {

    public static final NoOpFunction2Lambda INSTANCE = new NoOpFunction2Lambda();

    public NoOpFunction2Lambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ItemData item = (ItemData) first;
        ParentAwareJobState state = (ParentAwareJobState) second;
        Checks.checkParameter("<anonymous parameter 0>", item);
        Checks.checkParameter("<anonymous parameter 1>", state);
        return UnitValue.INSTANCE;
    }
}
