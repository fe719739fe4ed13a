/*
 * Contract for writing a structure's elements one at a time. Each call names a descriptor and an
 * element position, with one method per primitive kind plus serializable, nullable-serializable
 * and inline elements. endStructure closes the structure, and shouldEncodeElementDefault tells the
 * caller whether elements still at their default values should be written.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ElementWriter {
    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z);

    /**
     * Byte, short, char and inline elements take the generated descriptor type rather than
     * SerialDescriptor.
     */
    void encodeByteElement(GeneratedDescriptor descriptor, int i, byte b);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double d);

    void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float f);

    Encoder encodeInlineElement(GeneratedDescriptor descriptor, int i);

    /**
     * Unlike most methods here, the descriptor comes last, after the two int arguments.
     */
    void encodeIntElement(int i, int i2, SerialDescriptor serialDescriptor);

    void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j);

    void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer valueSerializer, Object obj);

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void encodeShortElement(GeneratedDescriptor descriptor, int i, short s);

    /**
     * Here too the descriptor comes last, after the int and the string.
     */
    void encodeStringElement(int i, String str, SerialDescriptor serialDescriptor);

    void encodeCharElement(GeneratedDescriptor descriptor, int i, char c);

    void endStructure(SerialDescriptor serialDescriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);
}
