/*
 * Wraps a serial descriptor in a DescriptorElementTracker whose callback refers back to this
 * holder; ready starts false.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorHolder {
    public boolean ready;
    public final DescriptorElementTracker descriptorCache;

    public DescriptorHolder(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter("descriptor", descriptor);
        this.descriptorCache = new DescriptorElementTracker(descriptor, new DescriptorHolderCallback(this));
    }
}
