/*
 * Shared single-instance coroutine context element whose zIndex is fixed at 1.0f. Each context
 * operation rejects a null argument, then hands itself and the argument to the standard
 * CoroutineContext.Element default implementation, so adding, removing, folding and lookup follow
 * the usual element rules.
 */
package unnamed;

public final class IdentityContextElement implements ScaleFactorElement {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public final float zIndex() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Preconditions.checkNotNull("context", context);
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Preconditions.checkNotNull("key", key);
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, SuspendFunction2 function2) {
        Preconditions.checkNotNull("operation", function2);
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Preconditions.checkNotNull("key", key);
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
