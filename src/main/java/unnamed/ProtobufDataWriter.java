/*
 * Serialises values into protocol buffer wire format on out. Every add overload passes z as true,
 * so zero and empty values are omitted. encodeInternal dispatches on runtime type: strings and
 * byte arrays are written length-delimited, floating types as fixed little-endian, integers and
 * booleans per the field's intEncoding, and other objects through registered encoders. Nested
 * messages go through writeNested, which swaps out for a byte counter to learn the length, then
 * encodes again for real. Field numbers come from each FieldDescriptor's Protobuf property via
 * getKey, and a field without one raises EncodingException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufDataWriter implements DataEncoderContext {
    /**
     * One context is reused for every value-encoder call; encodeInternal resets its encoded, field
     * and skipDefault before each use.
     */
    public final ValueEncoderContext reusableContext;
    public final Map valueEncoders;
    public final Map objectEncoders;
    public static final Charset UTF_8;
    public final Encoder2 fallbackEncoder;

    /**
     * Not final: writeNested points it at a counter for its measuring pass and restores it
     * afterwards.
     */
    public OutputStream out;

    static {
        UTF_8 = Charset.forName("UTF-8");
        // KEY_FIELD gets number 1 and VALUE_FIELD number 2. The block assigns to fields declared
        // below it, which Java allows.
        FieldDescriptorBuilder keyBuilder = FieldDescriptor.builder("key");
        ProtobufTagBuilder keyTag = ProtobufTagBuilder.create();
        keyTag.tag = 1;
        KEY_FIELD = OutlinedHelpers.buildField(keyTag, keyBuilder);
        FieldDescriptorBuilder valueBuilder = FieldDescriptor.builder("value");
        ProtobufTagBuilder valueTag = ProtobufTagBuilder.create();
        valueTag.tag = 2;
        VALUE_FIELD = OutlinedHelpers.buildField(valueTag, valueBuilder);
        NOOP_FALLBACK = new EntryEncoder(1);
    }

    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;

    public static final EntryEncoder NOOP_FALLBACK;

    /**
     * The returned tag is the protobuf field number; callers shift it left by 3 and OR in the wire
     * type.
     */
    public static int getKey(FieldDescriptor fieldDescriptor) {
        AnnotationUse annotationUse = (AnnotationUse) fieldDescriptor.properties.get(AnnotationUse.class);
        if (annotationUse == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        Protobuf protobuf = (Protobuf) annotationUse;
        return protobuf.tag;
    }

    public final ProtobufDataWriter encodeInternal(FieldDescriptor field, Object obj, boolean z) throws IOException {
        Object value = obj;
        // A null value writes nothing, whatever z is.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            // Writes the key (field number << 3 | 2), then the UTF-8 byte length, then the bytes.
            // Example: field 1 with "ab" writes 0x0A, 0x02, 'a', 'b'. Only an empty string with z
            // true is skipped.
            if (!z || charSequence.length() != 0) {
                this.writeVarint32((getKey(field) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                this.writeVarint32(bytes.length);
                this.out.write(bytes);
                return this;
            } else {
                return this;
            }
        }

        if (value instanceof Collection) {
            for (Object object : (Collection) value) {
                // Elements are written as repeated entries of the same field with z false, so zero
                // or empty elements are kept.
                encodeInternal(field, object, false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Each entry becomes a nested message under this field, encoded by NOOP_FALLBACK.
                writeNested(NOOP_FALLBACK, field, entry, false);
            }
            return this;
        }
        // Double and Float are tested before the general Number case; every other Number,
        // including Integer, goes through writeLong.
        if (value instanceof Double) {
            writeDouble(field, (Double) value, z);
            return this;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!z || floatValue != 0.0f) {
                // Wire type 5: four little-endian bytes.
                this.writeVarint32(getKey(field) << 3 | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return this;
            }
            return this;
        }
        if (value instanceof Number) {
            writeLong(field, ((Number) value).longValue(), z);
            return this;
        }
        if (value instanceof Boolean) {
            writeInt(field, (Boolean) value ? 1 : 0, z);
            return this;
        }

        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!z || bytes.length != 0) {
                this.writeVarint32(getKey(field) << 3 | 2);
                this.writeVarint32(bytes.length);
                this.out.write(bytes);
                return this;
            }
            return this;
        }

        // Lookup is by exact runtime class, so a subclass of a registered type does not match.
        // Object encoders win over value encoders, which win over the enum cases and finally the
        // fallback.
        Encoder2 encoder = (Encoder2) this.objectEncoders.get(value.getClass());
        if (encoder != null) {
            writeNested(encoder, field, value, z);
            return this;
        }
        BaseEncoder encoder2 = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (encoder2 != null) {
            ValueEncoderContext context = this.reusableContext;
            context.encoded = false;
            context.field = field;
            context.skipDefault = z;
            encoder2.encode(value, context);
            return this;
        }
        if (value instanceof ProtoEnum) {
            // Enums always pass z as true, so a number or ordinal of 0 is never written.
            this.writeInt(field, ((ProtoEnum) value).getNumber(), true);
            return this;
        }
        if (value instanceof Enum) {
            this.writeInt(field, ((Enum<?>) value).ordinal(), true);
            return this;
        }

        this.writeNested(this.fallbackEncoder, field, value, z);
        return this;
    }

    public final void writeDouble(FieldDescriptor field, double d, boolean z) throws IOException {
        if (z && d == 0.0d) {
            return;
        }
        // Wire type 1: eight little-endian bytes.
        this.writeVarint32((getKey(field) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void writeInt(FieldDescriptor field, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        AnnotationUse annotationUse = (AnnotationUse) field.properties.get(AnnotationUse.class);
        if (annotationUse == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        Protobuf protobuf = (Protobuf) annotationUse;
        // Ordinal 0 writes a plain varint with wire type 0, ordinal 1 a ZigZag varint, and ordinal
        // 2 a fixed 32-bit value with wire type 5; any other ordinal writes nothing.
        int ordinal = protobuf.intEncoding.ordinal();
        if (ordinal == 0) {
            this.writeVarint32(protobuf.tag << 3);
            this.writeVarint32(i);
        } else if (ordinal == 1) {
            // ZigZag encoding
            this.writeVarint32(protobuf.tag << 3);
            // ZigZag maps -1 to 1 and 1 to 2. For -1: (-1 >> 31) ^ (-1 << 1) = -1 ^ -2 = 1.
            this.writeVarint32((i >> 31) ^ (i << 1));
        } else {
            if (ordinal != 2) {
                return;
            }
            this.writeVarint32(protobuf.tag << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    public final void writeLong(FieldDescriptor field, long j, boolean z) throws IOException {
        if (z && j == 0) {
            return;
        }
        AnnotationUse annotationUse = (AnnotationUse) field.properties.get(AnnotationUse.class);
        if (annotationUse == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        Protobuf protobuf = (Protobuf) annotationUse;
        int ordinal = protobuf.intEncoding.ordinal();
        if (ordinal == 0) {
            this.writeVarint32(protobuf.tag << 3);
            this.writeVarint64(j);
        } else if (ordinal == 1) {
            // ZigZag encoding
            this.writeVarint32(protobuf.tag << 3);
            // Same mapping for 64 bits: 0 gives 0, -1 gives 1, and 1 gives 2.
            this.writeVarint64((j << 1) ^ (j >> 63));
        } else {
            if (ordinal != 2) {
                return;
            }
            // Fixed 64-bit values use wire type 1.
            this.writeVarint32((protobuf.tag << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    public final void writeNested(Encoder2 encoder, FieldDescriptor field, Object obj, boolean z) throws IOException {
        long j;
        // First pass only counts the bytes to write the length prefix
        try (ByteCounterStream byteCounterStream = new ByteCounterStream(1)) {
            OutputStream outputStream = this.out;
            // The swap is undone in finally, so an exception from the encoder cannot leave out
            // pointing at the counter.
            this.out = byteCounterStream;
            try {
                encoder.encode(obj, this);
            } finally {
                this.out = outputStream;
            }
            j = byteCounterStream.count;
        }

        // With z true, a nested value that encodes to zero bytes is omitted entirely.
        if (z && j == 0) {
            return;
        }
        this.writeVarint32((getKey(field) << 3) | 2);
        this.writeVarint64(j);
        // The encoder runs a second time against the real stream, so it must produce the same
        // bytes on both runs or the length prefix will not match.
        encoder.encode(obj, this);
    }

    public ProtobufDataWriter(ByteArrayOutputStream outputStream, Map map, Map map2, Encoder2 encoder) {
        // The first map holds object encoders and the second value encoders; encoder handles
        // anything that neither map nor the built-in cases cover.
        this.reusableContext = new ValueEncoderContext(this, 1);
        this.out = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = encoder;
    }

    public final void writeVarint32(int n) throws IOException {
        int rem = n;
        // Emits 7 bits per byte, low bits first, setting 0x80 on all but the last byte; the
        // unsigned shift makes a negative value end after five bytes. Example: 300 writes 0xAC,
        // then 0x02.
        while ((rem & ~0x7F) != 0) {
            this.out.write((rem & 0x7F) | 0x80);
            rem >>>= 7;
        }

        this.out.write(rem & 0x7F);
    }

    public final void writeVarint64(long j) throws IOException {
        // -128 masks everything above the low 7 bits, so the loop ends once the remainder fits in
        // one byte; a negative long takes ten bytes.
        while ((j & -128) != 0) {
            this.out.write((((int) j) & 0x7F) | 0x80);
            j >>>= 7;
        }

        this.out.write(((int) j) & 0x7F);
    }


    @Override
    public final DataEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Public entry points pass z as true, so default values are skipped at the top level.
        this.encodeInternal(fieldDescriptor, obj, true);
        return this;


    }


    @Override
    public final DataEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        writeDouble(fieldDescriptor, d, true);
        return this;


    }
    @Override
    public final DataEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        writeInt(fieldDescriptor, i, true);
        return this;


    }
    @Override
    public final DataEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        writeLong(fieldDescriptor, j, true);
        return this;


    }

    @Override
    public final DataEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        this.writeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;


    }
}
