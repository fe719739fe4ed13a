/*
 * WrapperBase subclass that keeps a single wrapped delegate, fixed at construction.
 */
package unnamed;

public final class ProviderWrapper extends WrapperBase {
    public final WrappedDelegate delegate;

    public ProviderWrapper(WrappedDelegateImpl wrappedDelegateImpl) {
        this.delegate = wrappedDelegateImpl;
    }
}
