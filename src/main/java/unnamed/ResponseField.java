/*
 * Abstract wrapper for one string value, whose text form is just that string. Subclasses supply
 * the concrete instances.
 */
package unnamed;

import com.algolia.search.model.search.ResponseFields$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable(with = ResponseFields$Companion.class)
public abstract class ResponseField {
    public static final ResponseFields$Companion Companion = new ResponseFields$Companion();
    /**
     * The serializer and descriptor are shared from IndexNameSerializer rather than defined for
     * this type.
     */
    public static final IndexNameSerializer serializer = IndexNameSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = IndexNameSerializer.descriptor;

    public final String value;

    public ResponseField(String value) {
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
