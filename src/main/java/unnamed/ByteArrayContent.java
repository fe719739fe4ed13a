/*
 * Wraps a byte array as an EncodedBody that reports itself repeatable and hands its bytes out
 * through MenuScreenHelpers.wrapBytes.
 */
package unnamed;

public final class ByteArrayContent extends EncodedBody {

    public final byte[] data;

    // Always true: the bytes are held in memory
    public final boolean repeatable;

    public ByteArrayContent(
            ConverterRegistry client,
            byte[] data
    ) {
        super(client);

        // Java requires super(client) first, so client is checked only after the superclass has
        // it; data is stored as given, neither checked nor copied.
        Preconditions.checkNotNullParameter("client", client);

        this.data = data;

        this.repeatable = true;
    }

    @Override
    public final boolean isRepeatable() {
        return this.repeatable;
    }

    @Override
    public final Object getByteString() {

        // Wrap raw bytes
        return MenuScreenHelpers.wrapBytes(data);
    }
}
