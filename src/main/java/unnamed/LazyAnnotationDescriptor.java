/*
 * An annotation descriptor whose value arguments are computed only when first requested, through a
 * lazy value built on c's storage manager.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotationDescriptor extends AnnotationDescriptorBase {
    /**
     * Property reference handed to the lazy-value accessor in getAllValueArguments.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(LazyAnnotationDescriptor.class), "allValueArguments",
            "getAllValueArguments()Ljava/util/Map;"))};
    public final LockBasedLazyValue allValueArgumentsLazy;

    public LazyAnnotationDescriptor(AnnotationContext annotationContext, CaptureNode c) {
        super(c, annotationContext, SourceElement.NO_SOURCE);
        Intrinsics.checkNotNullParameter("c", c);
        StorageManager storageManager = c.getStorageManager();
        ArgumentsFactory compute = ArgumentsFactory.INSTANCE;
        // The cast requires c's storage manager to be a LockBasedStorageManager; any other type
        // throws ClassCastException.
        LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) storageManager;
        this.allValueArgumentsLazy = new LockBasedLazyValue(lockBasedStorageManager, compute);
    }

    @Override
    public final Map getAllValueArguments() {
        // Reads allValueArgumentsLazy through SerializationUtils.invokeBlock and casts the result
        // to Map.
        return (Map) SerializationUtils.invokeBlock(this.allValueArgumentsLazy, $$delegatedProperties[0]);
    }
}
