/*
 * Abstract holder of one string value, serialized through the companion named in the annotation.
 * Its static SERIALIZER and DESCRIPTOR both point at IndexNameSerializer, the same serializer
 * CollectionDataSerializer uses for its plain string fields.
 */
package unnamed;

import com.algolia.search.model.search.AlternativeType$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@l5b(with = AlternativeType$Companion.class)
public abstract class AlternativeTypeBase {

    public final String value;

    public AlternativeTypeBase(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final IndexNameSerializer SERIALIZER = IndexNameSerializer.INSTANCE;
    public static final SerialDescriptor DESCRIPTOR = IndexNameSerializer.DESCRIPTOR;
    public static final AlternativeType$Companion Companion = new AlternativeType$Companion();
}
