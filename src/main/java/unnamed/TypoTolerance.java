/*
 * Base for typo tolerance values serialized through its Companion serializer. Each instance is
 * defined by its raw string, which toString returns unchanged.
 */
package unnamed;

import com.algolia.search.model.search.TypoTolerance$Companion;

/**
 * The typo tolerance level.
 */
@Serializable(with = TypoTolerance$Companion.class)
public abstract class TypoTolerance {
    public static final TypoTolerance$Companion Companion = new TypoTolerance$Companion();
    /**
     * Descriptor named after the Algolia TypoTolerance class, with a single "raw" element.
     */
    public static final SerialDescriptor descriptor = CancellationHelper.buildDescriptor("com.algolia.search.model.search.TypoTolerance", null, 1, "raw", false);
    public final String raw;

    public TypoTolerance(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return this.raw;
    }

    public String toString() {
        return getRaw();
    }
}
