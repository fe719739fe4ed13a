/*
 * Presents part of a byte array as a byte sequence. The slice starts at offset and spans length
 * bytes, and each index is shifted by offset before the array is read. byteAt checks the index
 * against length, while internalByteAt reads with no such check.
 */
package unnamed;

public final class BytesSlice extends LiteralBytes {

    public final int offset;
    public final int length;

    public BytesSlice(final byte[] bytes, final int off, final int len) {
        super(bytes);
        // The range from off to off + len is validated against the array length before either
        // field is stored.
        ByteSequence.checkRange(off, off + len, bytes.length);
        offset = off;
        length = len;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final byte byteAt(final int index) {
        // One check covers both index < 0 and index >= length.
        if (((length - (index + 1)) | index) < 0) {
            // This is reached only when the combined test came out negative. With length 4, index
            // 4 gives (4 - 5) | 4 = -1 and index -1 gives (4 - 0) | -1 = -1, so this test only
            // picks which message to throw.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
        }
        return bytes[offset + index];
    }

    @Override
    public final byte internalByteAt(final int index) {
        // Nothing here checks against length, so callers must keep 0 <= index < length. Past the
        // slice, the only guard is the backing array's own bounds.
        return bytes[offset + index];
    }

    @Override
    public final int getOffsetIntoBytes() {
        return offset;
    }
}
