package unnamed;

/**
 * Immutable holder of a code, its DescriptorType and a label.
 */
public final class ItemDescriptor {
    public final int code;
    public final DescriptorType type;
    public final String label;

    public ItemDescriptor(int code, DescriptorType type, String label) {
        this.code = code;
        this.type = type;
        this.label = label;
    }
}
