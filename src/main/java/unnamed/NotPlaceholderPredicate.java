/*
 * Predicate that is true for any Annotated value that is not a Descriptor.
 */
package unnamed;

public final class NotPlaceholderPredicate extends LambdaBase implements OneArgFunction {
    public static final NotPlaceholderPredicate INSTANCE = new NotPlaceholderPredicate();

    public NotPlaceholderPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Annotated it = (Annotated) obj;
        // A null argument fails this check before the type test runs.
        Checks.checkNotNullParameter("it", it);
        return Boolean.valueOf(!(it instanceof Descriptor));
    }
}
