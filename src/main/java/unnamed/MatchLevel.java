/*
 * Abstract serializable wrapper around one string value. Serialization goes to
 * MatchLevel$Companion through the SerializableWith annotation, and static fields expose
 * IndexNameSerializer's instance and descriptor.
 */
package unnamed;

import com.algolia.search.model.search.MatchLevel$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializableWith(with = MatchLevel$Companion.class)
public abstract class MatchLevel {
    public static final MatchLevel$Companion Companion = new MatchLevel$Companion();

    public MatchLevel(final String value) {
        this.value = value;
    }

    public final String value;

    public String getValue() {
        return this.value;
    }

    public static final IndexNameSerializer serializer = IndexNameSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = IndexNameSerializer.DESCRIPTOR;
}
