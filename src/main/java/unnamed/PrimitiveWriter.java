/*
 * Writes one primitive into a JsonBuilder under a fixed key, in a mode fixed by the constructor.
 * The (builder, key) mode writes byte, short, int and long values as unsigned text literals. The
 * (builder, key, descriptor) mode writes only strings, tagged with that descriptor. Each accepted
 * value ends in owner.putElement, and each value its mode does not take goes to writeUnsupported.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveWriter extends TaggedEncoder {
    public final int variant;
    public final Object descriptor;
    public final String key;
    public final JsonBuilder owner;

    public PrimitiveWriter(JsonBuilder jsonBuilder, String str) {
        this.variant = 1;
        this.owner = jsonBuilder;
        this.key = str;
        // In this mode the descriptor field holds the builder's registry, and getSerializersModule
        // hands that registry back.
        this.descriptor = jsonBuilder.config.registry;
    }

    @Override
    public final void writeByte(byte b) {
        switch (this.variant) {
            case 1:
                writeRaw(UnsignedBytes.byteText(b));
                return;
            default:
                writeUnsupported(Byte.valueOf(b));
                throw null;
        }
    }

    @Override
    public final void writeInt(int i) {
        switch (this.variant) {
            case 1:
                // Unsigned text, so -1 is written as 4294967295.
                writeRaw(Integer.toUnsignedString(i));
                return;
            default:
                writeUnsupported(Integer.valueOf(i));
                throw null;
        }
    }

    @Override
    public final void writeLong(long j) {
        switch (this.variant) {
            case 1:
                // Unsigned text, so -1L is written as 18446744073709551615.
                writeRaw(Long.toUnsignedString(j));
                return;
            default:
                writeUnsupported(Long.valueOf(j));
                throw null;
        }
    }

    @Override
    public final void writeShort(short s) {
        switch (this.variant) {
            case 1:
                writeRaw(UnsignedShorts.shortText(s));
                return;
            default:
                writeUnsupported(Short.valueOf(s));
                throw null;
        }
    }

    @Override
    public final void writeString(String str) {
        switch (this.variant) {
            case 0:
                Preconditions.checkNotNullParameter("value", str);
                // The string literal carries this writer's descriptor, while numeric text from
                // writeRaw carries none.
                this.owner.putElement(this.key, new JsonLiteral(str, false, (SerialDescriptor) this.descriptor));
                return;
            default:
                Preconditions.checkNotNullParameter("value", str);
                writeUnsupported(str);
                throw null;
        }
    }

    public final void writeRaw(String s) {
        Preconditions.checkNotNullParameter("s", s);
        // Every numeric write of the (builder, key) mode passes through here with a null
        // descriptor.
        JsonLiteral jsonLiteral = new JsonLiteral(s, false, null);
        this.owner.putElement(this.key, jsonLiteral);
    }

    @Override
    public final ClassRegistry getSerializersModule() {
        switch (this.variant) {
            case 0:
                // The descriptor-tagged mode reads the registry from its builder, because its
                // descriptor field holds a SerialDescriptor instead.
                return this.owner.config.registry;
            default:
                return (ClassRegistry) this.descriptor;
        }
    }

    public PrimitiveWriter(JsonBuilder jsonBuilder, String str, SerialDescriptor serialDescriptor) {
        this.variant = 0;
        this.owner = jsonBuilder;
        this.key = str;
        this.descriptor = serialDescriptor;
    }
}
