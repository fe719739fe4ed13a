/*
 * Acts as a single stateless coroutine context element that is also its own key. getKey returns
 * the instance itself, and fold, get, minusKey and plus each pass this element to the matching
 * ContextElement.DefaultImpls method, so INSTANCE is both what is stored in a context and what is
 * used to look it up or remove it.
 */
package unnamed;

public final class ContextKeyElement implements CoroutineContext.ContextElement,
        CoroutineContext.Key {

    // Singleton object instance
    public static final ContextKeyElement INSTANCE =
            new ContextKeyElement();

    // The element is its own key
    @Override
    public final CoroutineContext.Key getKey() {
        // Returning this makes key and element the same object, so callers pass INSTANCE itself to
        // get or minusKey.
        return this;
    }

    // Default combinators delegate to the element's default implementations
    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return CoroutineContext.ContextElement.DefaultImpls.fold(
                this,
                initial,
                operation
        );
    }

    @Override
    public final CoroutineContext.ContextElement get(
            CoroutineContext.Key key
    ) {
        return CoroutineContext.ContextElement.DefaultImpls.get(
                this,
                key
        );
    }

    @Override
    public final CoroutineContext minusKey(
            CoroutineContext.Key key
    ) {
        return CoroutineContext.ContextElement.DefaultImpls.minusKey(
                this,
                key
        );
    }

    @Override
    public final CoroutineContext plus(
            CoroutineContext context
    ) {
        return CoroutineContext.ContextElement.DefaultImpls.plus(
                this,
                context
        );
    }
}
