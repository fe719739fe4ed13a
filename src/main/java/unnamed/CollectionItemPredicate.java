/*
 * Predicate over declaration descriptors that yields true only for a SpecialBuiltin whose name
 * appears in SpecialNames.NAMES; everything else yields false.
 */
package unnamed;

public final class CollectionItemPredicate extends LambdaBase implements OneArgFunction {
    public static final CollectionItemPredicate INSTANCE = new CollectionItemPredicate();

    public CollectionItemPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DeclarationDescriptor it = (DeclarationDescriptor) obj;
        Checks.checkNotNullParameter("it", it);
        if (it instanceof SpecialBuiltin) {
            int maxIndex = SpecialEnumConstructorsKt.MAX_INDEX;
            // The name lookup is a contains over an iterable, and it runs only after the type test
            // passes, so other descriptor kinds never reach it.
            if (CollectionUtils.contains((Iterable) SpecialNames.NAMES, DeclarationNames.nameOf(it))) {
                return true;
            }
        }
        return false;
    }
}
