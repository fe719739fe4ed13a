/*
 * Model-loader factory that builds a loader according to kind. Kind 0 wraps the stored factory in
 * a UrlModelLoader, kind 1 wraps a loader supplier created from this provider, and kind 2 builds a
 * local loader. The int constructor maps any other kind to 0 and uses a lazily created shared
 * PipelineConfig.
 */
package unnamed;

public final class ServiceFactoryProvider implements ModelFactory2 {
    /**
     * volatile lets the double-checked creation below publish the fully built object to other
     * threads.
     */
    public static volatile PipelineConfig sharedFactory;
    public int kind;

    public final Object factory;

    public ServiceFactoryProvider(PipelineConfig factory) {
        this.kind = 0;
        this.factory = factory;
    }

    private static PipelineConfig getSharedFactory() {
        // The outer check skips locking once the object exists, and the inner check stops two
        // threads from both creating it.
        if (sharedFactory == null) {
            synchronized (ServiceFactoryProvider.class) {
                if (sharedFactory == null) {
                    sharedFactory = new PipelineConfig();
                }
            }
        }
        return sharedFactory;
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader2 build(ModelRegistry modelRegistry) {
        int kind = this.kind;
        Object factory = this.factory;
        switch (kind) {
            case 0:
                return new UrlModelLoader((RequestCallFactory) factory, 0);
            case 1:
                return new UrlModelLoader((LoaderSupplier) factory, 2);
            // Any kind other than 0 or 1 builds a local loader.
            default:
                return new LocalModelLoader((LocalFetcherFactory) factory);
        }
    }

    public ServiceFactoryProvider(int i) {
        this.kind = i;
        if (i == 1) {
            this.factory = new LoaderSupplier(this, 12);
        } else if (i == 2) {
            this.factory = new LocalFetcherFactory();
        } else {
            // Any other kind falls back to the shared factory
            this.kind = 0;
            this.factory = getSharedFactory();
        }
    }
}
