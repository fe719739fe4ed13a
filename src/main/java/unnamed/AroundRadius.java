package unnamed;

import com.algolia.search.model.search.AroundRadius$Companion;

@Serializable(with = AroundRadius$Companion.class)
public abstract class AroundRadius {

    public static final AroundRadius$Companion Companion = new AroundRadius$Companion();

    /**
     * The descriptor of the serializer, with a single "raw" element.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorFactory.build("com.algolia.search.model.search.AroundRadius", null, 1, "raw", false);

    /**
     * The raw value.
     */
    public final String raw;

    public AroundRadius(String str) {
        // Stored as given; no check is made for null or format.
        this.raw = str;
    }

    /**
     * Get the raw value.
     */
    public String getRaw() {
        return this.raw;
    }

    @Override
    public String toString() {
        // Returns raw unchanged, so no formatting is applied and a null raw yields null.
        return getRaw();
    }
}
