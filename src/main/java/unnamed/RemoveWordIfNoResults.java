/*
 * Abstract base for a string-valued setting serialized through its Companion; getValue and
 * toString both return the wrapped string.
 */
package unnamed;

import com.algolia.search.model.search.RemoveWordIfNoResults$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializableWith(with = RemoveWordIfNoResults$Companion.class)
public abstract class RemoveWordIfNoResults {

    public static final RemoveWordIfNoResults$Companion Companion = new RemoveWordIfNoResults$Companion();

    /**
     * Every subclass shares this one StringValueSerializer and its descriptor.
     */
    public static final StringValueSerializer SERIALIZER = StringValueSerializer.INSTANCE;

    public static final SerialDescriptor DESCRIPTOR = StringValueSerializer.DESCRIPTOR;
    public final String value;

    public RemoveWordIfNoResults(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
