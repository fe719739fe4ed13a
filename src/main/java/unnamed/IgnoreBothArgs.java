/*
 * Shared two-argument function that only checks that both arguments are non-null and returns Unit,
 * acting as a no-op callback.
 */
package unnamed;

public final class IgnoreBothArgs extends LambdaBase implements SuspendFunction2 {
    public static final IgnoreBothArgs INSTANCE = new IgnoreBothArgs();

    public IgnoreBothArgs() {
        super(2);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException here, before the null checks.
        CollectionDetails collectionDetails = (CollectionDetails) obj;
        ActionContext actionContext = (ActionContext) obj2;
        Preconditions.checkNotNullParameter("<anonymous parameter 0>", collectionDetails);
        Preconditions.checkNotNullParameter("<anonymous parameter 1>", actionContext);
        return Unit.INSTANCE;
    }
}
