/*
 * Serializes a plain int under a descriptor named GeoDistance with no element descriptors, reached
 * through the INSTANCE singleton; decoding falls back to -1 instead of failing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GeoDistanceSerializer implements KSerializer {
    public static final BuiltSerialDescriptor DESCRIPTOR;
    public static final GeoDistanceSerializer INSTANCE = new GeoDistanceSerializer();

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ParamChecks.checkNotNullParameter("decoder", decoder);
        try {
            return Integer.valueOf(decoder.o());
        } catch (Exception unused) {
            return -1;
        }
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast before the encoder is checked, so a non-Number throws
        // ClassCastException first.
        int intValue = ((Number) obj).intValue();
        ParamChecks.checkNotNullParameter("encoder", encoder);
        encoder.y(intValue);
    }

    public GeoDistanceSerializer() {
    }

    static {
        DESCRIPTOR = DescriptorFactory.buildDescriptor("GeoDistance", new SerialDescriptor[0]);
    }
}
