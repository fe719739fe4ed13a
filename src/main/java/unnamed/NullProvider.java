/*
 * Provider that returns null for every scope and every flags value.
 */
package unnamed;

public final class NullProvider implements Provider {

    @Override
    public final ProviderResult provide(ProviderScope providerScope, int flags) {
        return null;
    }
}
