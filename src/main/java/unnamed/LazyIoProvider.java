/*
 * Shared supplier of IoConfig. The constructor wraps an IoConfigFactory in a SupplierAdapter and
 * passes it through ComposeHelpers2.wrapIfNeeded, and get reads from the result and casts it.
 */
package unnamed;

public final class LazyIoProvider implements ValueSupplier {
    public static final LazyIoProvider INSTANCE = new LazyIoProvider();

    @Override
    public final Object get() {
        return (IoConfig) delegate.get();
    }

    public LazyIoProvider() {
        IoConfigFactory ioConfigFactory = new IoConfigFactory();
        SupplierAdapter supplierAdapter = new SupplierAdapter(ioConfigFactory);
        this.delegate = ComposeHelpers2.wrapIfNeeded(supplierAdapter);
    }

    public final ValueSupplier delegate;
}
