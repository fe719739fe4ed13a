/*
 * Singleton coroutine context element. Its key, fold and plus operations check their argument for
 * null and delegate to the shared element defaults. runIn runs the given function through
 * withContext on the default dispatcher holder, wrapped in a BlockingWrapper.
 */
package unnamed;

public final class GlobalContextElement implements CoroutineElement {
  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    // A null key is rejected before delegating, and fold, get and plus check their argument the
    // same way.
    Preconditions.checkNotNullParameter("key", key);
    return CoroutineContext.ContextElement.ContextElementDefaults.minusKey(this, key);
  }

  @Override
  public final Object fold(Object initial, SuspendFunction2 operation) {
    Preconditions.checkNotNullParameter("operation", operation);
    return CoroutineContext.ContextElement.ContextElementDefaults.fold(this, initial, operation);
  }

  @Override
  public final CoroutineContext.ContextElement get(CoroutineContext.Key key) {
    Preconditions.checkNotNullParameter("key", key);
    return CoroutineContext.ContextElement.ContextElementDefaults.get(this, key);
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    Preconditions.checkNotNullParameter("context", context);
    return CoroutineContext.ContextElement.ContextElementDefaults.plus(this, context);
  }

  public static final GlobalContextElement INSTANCE = new GlobalContextElement();

  @Override
  public final Object runIn(SuspendFunction1 function, Continuation continuation) {
    Dispatcher coroutineContext = Dispatchers2.DEFAULT;
    return CoroutineUtils.withContext(continuation, DispatcherHolder.DEFAULT, new BlockingWrapper(function, null));
  }

}
