/*
 * Maps the two BinaryChoice singletons to and from a JSON boolean. serialize writes true for
 * YesChoice and false for NoChoice. deserialize reads any JSON element, accepts only primitives,
 * and turns them back into one of the two choices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BinaryChoiceSerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            NullChecks.checkParameter("decoder", decoder);
            JsonTreeElement jsonElement = JsonUtilsKt.decodeJsonElement(decoder);
            if (jsonElement instanceof JsonPrimitiveValue) {
                JsonPrimitiveValue jsonPrimitiveValue = (JsonPrimitiveValue) jsonElement;
                // Any primitive that isTrue rejects becomes NoChoice rather than an error.
                return PrimitiveUtils.isTrue(jsonPrimitiveValue) ? YesChoice.INSTANCE : NoChoice.INSTANCE;
            }
            // Objects and arrays are rejected. This checked Exception, like any failure from
            // decoding, leaves through sneakyThrow unwrapped, so callers see the original
            // throwable type.
            throw new Exception("Unsupported Type");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BinaryChoice.DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BinaryChoice binaryChoice = (BinaryChoice) obj;
        NullChecks.checkParameter("encoder", encoder);
        NullChecks.checkParameter("value", binaryChoice);
        // A BinaryChoice that is neither YesChoice nor NoChoice writes nothing to the encoder.
        if (binaryChoice instanceof YesChoice) {
            BooleanSerializers.SERIALIZER.serialize(encoder, Boolean.TRUE);
        } else if (binaryChoice instanceof NoChoice) {
            BooleanSerializers.SERIALIZER.serialize(encoder, Boolean.FALSE);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
