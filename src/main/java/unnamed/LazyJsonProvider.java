/*
 * Shared supplier of JsonConfig. The constructor wraps a JsonConfigFactory in a SupplierAdapter
 * and passes it through ComposeHelpers2.wrapIfNeeded, and get reads from that result and casts it.
 */
package unnamed;

public final class LazyJsonProvider implements ValueSupplier {
    public static final LazyJsonProvider INSTANCE = new LazyJsonProvider();

    @Override
    public final Object get() {
        return (JsonConfig) delegate.get();
    }

    public LazyJsonProvider() {
        JsonConfigFactory jsonConfigFactory = new JsonConfigFactory();
        SupplierAdapter supplierAdapter = new SupplierAdapter(jsonConfigFactory);
        this.delegate = ComposeHelpers2.wrapIfNeeded(supplierAdapter);
    }

    public final ValueSupplier delegate;
}
