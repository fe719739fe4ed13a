/*
 * Serializer for CollectionData with four elements: id, title, itemCount and a nullable imagePath.
 * A static block builds the descriptor naming the elements. deserialize reads elements in whatever
 * order the decoder reports them and records each one seen in a bit mask that it passes to the
 * CollectionData constructor. serialize always writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CollectionDataSerializer implements vz4 {
    public static final CollectionDataSerializer INSTANCE;
    public static final PluginDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array matches element index 0–3; only index 3 is wrapped as nullable.
        return new KSerializer[]{IndexNameSerializer.INSTANCE, IndexNameSerializer.INSTANCE, z16.a, SerializerUtils.nullable(IndexNameSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        jw.r("decoder", decoder);
        PluginDescriptor pluginDescriptor = DESCRIPTOR;
        ElementReader reader = decoder.beginStructure(pluginDescriptor);
        reader.begin();
        int index;
        String id = null;
        String title = null;
        String imagePath = null;
        int itemCount = 0;
        // Bit i is set when element i is read, e.g. a payload with only id and itemCount gives 1 |
        // 4 = 5; CollectionData receives the mask alongside the values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            index = reader.decodeElementIndex(pluginDescriptor);
            // An index of -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = reader.decodeStringElement(pluginDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                title = reader.decodeStringElement(pluginDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                itemCount = reader.decodeIntElement(pluginDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0–3 raises ApiException carrying that index.
                    throw new ApiException(index);
                }
                // The current imagePath is passed as the previous value for the nullable element.
                imagePath = (String) reader.decodeNullableSerializableElement(pluginDescriptor, 3, IndexNameSerializer.INSTANCE, imagePath);
                mask |= 8;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before it is
        // built.
        reader.endStructure(pluginDescriptor);
        return new CollectionData(mask, id, title, itemCount, imagePath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CollectionData collectionData = (CollectionData) o;
        jw.r("encoder", encoder);
        jw.r("value", collectionData);
        PluginDescriptor pluginDescriptor = DESCRIPTOR;
        ElementWriter writer = encoder.beginStructure(pluginDescriptor);
        writer.encodeStringElement(0, collectionData.id, pluginDescriptor);
        writer.encodeStringElement(1, collectionData.title, pluginDescriptor);
        writer.encodeIndexedInt(2, collectionData.itemCount, pluginDescriptor);
        // imagePath is written even when it is null, through the nullable wrapper.
        writer.encodeSerializableElement(pluginDescriptor, 3, SerializerUtils.nullable(IndexNameSerializer.INSTANCE), collectionData.imagePath);
        writer.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    static {
        INSTANCE = new CollectionDataSerializer();
        // The element count 4 and the order of the addElement calls below fix the indexes 0–3 that
        // serialize and deserialize use.
        PluginDescriptor descriptor = new PluginDescriptor("com.telsavia.telsavia.widget.CollectionData", INSTANCE, 4);
        descriptor.addElement("id", false);
        descriptor.addElement("title", false);
        descriptor.addElement("itemCount", false);
        descriptor.addElement("imagePath", false);
        DESCRIPTOR = descriptor;
    }
}
