/*
 * Shared singleton whose get() delegates to a FlagSource over SgtmFlags, wrapped once at
 * construction.
 */
package unnamed;

public final class CachedLazyProvider implements ServiceLifecycle {
    public static final CachedLazyProvider INSTANCE = new CachedLazyProvider();
    public final ServiceLifecycle provider;

    public CachedLazyProvider() {
        this.provider = ComposeHelpers2.wrapIfNeeded(new FlagSource(new SgtmFlags()));
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the wrapped provider yields anything other than a
        // LazyValue.
        return (LazyValue) this.provider.get();
    }
}
