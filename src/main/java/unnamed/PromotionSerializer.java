/*
 * Ties serialization to Promotion$Companion and builds a class descriptor named "promotion" with
 * no element descriptors.
 */
package unnamed;

import com.algolia.search.model.rule.Promotion$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializableWith(with = Promotion$Companion.class)
public abstract class PromotionSerializer {
    public static final Promotion$Companion Companion = new Promotion$Companion();
    public static final GeneratedSerialDescriptor serializerDescriptor = SerialDescriptors.buildClassSerialDescriptor("promotion", new SerialDescriptor[0]);
}
