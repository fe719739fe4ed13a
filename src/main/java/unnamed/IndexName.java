/*
 * Wraps an index name string and rejects blank input at construction. Equality, hash and text form
 * all come from that string alone. The annotation routes serialization through the companion, and
 * the static fields expose the shared serializer and its descriptor.
 */
package unnamed;

import com.algolia.search.model.IndexName$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable(with = IndexName$Companion.class)
public final class IndexName {

    public static final IndexName$Companion Companion = new IndexName$Companion();

    public static final IndexNameSerializer serializer = IndexNameSerializer.instance;

    public static final SerialDescriptor descriptor = IndexNameSerializer.descriptor;

    public final String value;

    public IndexName(String raw) {
        Preconditions.checkParameter("raw", raw);
        this.value = raw;
        // The value is assigned before the check, but a blank name such as "  " throws, so the
        // constructor never returns an instance holding a blank value.
        if (StringUtils.isBlank(this.value)) {
            throw new MissingFieldException("IndexName", 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexName)) {
            return false;
        }
        String value = ((IndexName) obj).value;
        return Preconditions.areEqual(this.value, value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
