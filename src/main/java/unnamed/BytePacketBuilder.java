/*
 * Builds a sequence of UTF-8 bytes in a chain of chunks and turns it into a ReadPacket. A single
 * char is encoded by hand: straight into the current chunk's buffer when at least 3 bytes are
 * free, otherwise through a session from prepareWrite that is committed and followed by
 * updateLimit. Character sequences go through writeText, which calls SpanUtils.encodeChars on
 * chunks obtained from ChunkHelpers.requestChunk until the range is used up, then releases the
 * last chunk. build and toString both count the content as bytesBefore plus the bytes between the
 * builder's read and write positions.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BytePacketBuilder extends BytePacketBuilderBase {

    // Encodes the char as UTF-8
    @Override
    public final Appendable append(char ch) {

        // fast path: enough space in current chunk
        ChunkState chunk = this.builder;
        int index = chunk.writePosition;
        int capacity = chunk.limit;

        // Three bytes is the most a char can need, since a char never exceeds 0xFFFF; with only 2
        // bytes free even a one-byte char takes the slower path.
        if (capacity - index >= 3) {

            ByteBuffer buffer = chunk.memory;
            int bytesWritten;

            // A char is unsigned, so ch >= 0x0000 always holds and this test reduces to ch < 0x80.
            if (ch >= 0x0000 && ch < 0x0080) {
                // single byte
                buffer.put(index, (byte) ch);
                bytesWritten = 1;

            } else if (ch >= 0x0080 && ch < 0x0800) {
                // two bytes
                buffer.put(index, (byte) (192 | (((ch >> 6) & 31)) & 255));
                // For 'é' (0xE9) the byte above is 192 | (0xE9 >> 6) = 0xC3 and this one is 128 |
                // (0xE9 & 63) = 0xA9.
                buffer.put(index + 1, (byte) (128 | (ch & 63)));
                bytesWritten = 2;

            } else if (ch >= 0x0800 && ch < 0x10000) {
                // three bytes
                buffer.put(index, (byte) (224 | ((ch >> 12) & 15)));
                // For '€' (0x20AC) the three bytes come out as 0xE2, 0x82 and 0xAC: the top 4
                // bits, the middle 6 and the low 6.
                buffer.put(index + 1, (byte) (128 | ((ch >> 6) & 63)));
                buffer.put(index + 2, (byte) (128 | (ch & 63)));
                bytesWritten = 3;

            } else if (ch >= 0x10000 && ch < 0x110000) {
                // four bytes (never reached for a char)
                buffer.put(index, (byte) (240 | ((ch >> 18) & 7)));
                buffer.put(index + 1, (byte) (128 | ((ch >> 12) & 63)));
                buffer.put(index + 2, (byte) (128 | ((ch >> 6) & 63)));
                buffer.put(index + 3, (byte) (128 | (ch & 63)));
                bytesWritten = 4;

            } else {
                // invalid code point
                SpanUtils.throwInvalidCodePoint(ch);
                throw null; // unreachable
            }

            // Only the fast path moves writePosition by hand; the other path reports its length
            // through session.commit.
            chunk.writePosition = index + bytesWritten;

        } else {
            // not enough room: write through a prepared chunk
            WriteSession session = prepareWrite(3);

            try {
                int bytesWritten;
                ByteBuffer buffer = session.memory;
                int startIndex = session.window.writePosition;

                if (ch >= 0x0000 && ch < 0x0080) {
                    buffer.put(startIndex, (byte) ch);
                    bytesWritten = 1;

                } else if (ch >= 0x0080 && ch < 0x0800) {
                    buffer.put(startIndex, (byte) (192 | (((ch >> 6) & 31)) & 255));
                    buffer.put(startIndex + 1, (byte) (128 | (ch & 63)));
                    bytesWritten = 2;

                } else if (ch >= 0x0800 && ch < 0x10000) {
                    buffer.put(startIndex, (byte) (224 | ((ch >> 12) & 15)));
                    buffer.put(startIndex + 1, (byte) (128 | ((ch >> 6) & 63)));
                    buffer.put(startIndex + 2, (byte) (128 | (ch & 63)));
                    bytesWritten = 3;

                } else if (ch >= 0x10000 && ch < 0x110000) {
                    buffer.put(startIndex, (byte) (240 | ((ch >> 18) & 7)));
                    buffer.put(startIndex + 1, (byte) (128 | ((ch >> 12) & 63)));
                    buffer.put(startIndex + 2, (byte) (128 | ((ch >> 6) & 63)));
                    buffer.put(startIndex + 3, (byte) (128 | (ch & 63)));
                    bytesWritten = 4;

                } else {
                    SpanUtils.throwInvalidCodePoint(ch);
                    throw null;
                }

                // The count is committed before it is checked; here it is always between 1 and 4,
                // so the exception below is not reached.
                session.commit(bytesWritten);
                if (!(bytesWritten >= 0)) {
                    String message = "The returned value shouldn't be negative";
                    throw new IllegalStateException(message.toString());
                }

            } finally {
                // Being in finally, updateLimit runs whether the encoding succeeds or throws for
                // an invalid code point.
                updateLimit();
            }
        }

        return this;
    }

    // null is written as the text "null"
    @Override
    public final Appendable append(CharSequence csq) {
        if (csq == null) {
            writeText(0, 4, "null");
        } else {
            writeText(0, csq.length(), csq);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        return writeText(start, end, csq);
    }

    // Encodes the characters as UTF-8, chunk by chunk
    public final BytePacketBuilder writeText(
            int startIndex,
            int endIndex,
            CharSequence sequence
    ) {

        // explicit null handling
        if (sequence == null) {
            // The recursive call keeps startIndex and endIndex, so they index into the four-char
            // text "null" rather than being reset.
            return writeText(startIndex, endIndex, "null");
        }

        int currentStart = startIndex;
        Preconditions.checkNotNullParameter("charset", Charsets.UTF_8);

        // The first request passes 1 and no earlier chunk; each later request passes the current
        // chunk back with the action value.
        Chunk chunk = ChunkHelpers.requestChunk(this, 1, null);
        try {
            while (true) {
                int action;
                ByteBuffer buffer = chunk.memory;
                WriteWindow window = chunk.window;

                // encode chunk
                int encodeResult = SpanUtils.encodeChars(
                        buffer,
                        sequence,
                        currentStart,
                        endIndex,
                        window.writePosition,
                        window.limit
                );

                // upper half: characters consumed, lower half: bytes written
                int advanced = (short) (encodeResult >>> 16);
                // The (short) cast followed by & 65535 reads each half as an unsigned 16-bit
                // count. Example: 0x00030009 means 3 chars consumed and 9 bytes written, as for
                // three '€' signs.
                advanced &= 65535;

                currentStart += advanced;

                int encoded = (short) (encodeResult & 65535);
                encoded &= 65535;

                chunk.commit(encoded);

                // A pass that consumed nothing while text remains passes 8 to requestChunk instead
                // of 1, so the next request differs from an ordinary continuation.
                if (advanced == 0 && currentStart < endIndex) {
                    action = 8; // no progress, need more space
                } else if (currentStart < endIndex) {
                    action = 1; // more chars
                } else {
                    action = 0; // done
                }

                // Only action 0 ends the loop; an empty range, where start equals end, still makes
                // one encode pass and then stops.
                if (action <= 0) {
                    break;
                }

                // request next chunk
                chunk = ChunkHelpers.requestChunk(this, action, chunk);
            }

        } finally {
            // Whatever chunk is held on exit, including when encodeChars throws, goes back through
            // releaseChunk.
            ChunkHelpers.releaseChunk(this, chunk);
        }

        return this;
    }

    // Builds a packet from the written bytes
    public final ReadPacket build() {

        ChunkState builder = this.builder;

        int bytesBefore = builder.bytesBefore;

        int totalRemaining =
                builder.writePosition - builder.readPosition;

        // Example: bytesBefore 4096 with writePosition 100 and readPosition 0 gives a packet size
        // of 4196; the size is taken before detachHead runs.
        int packetSize = bytesBefore + totalRemaining;

        // detach head chunk
        Chunk chunk = detachHead();

        // With no head chunk the shared ReadPacket.EMPTY is returned and the computed size is
        // dropped.
        if (chunk == null) {
            return ReadPacket.EMPTY;
        }

        return new ReadPacket(chunk, packetSize, this.pool);
    }

    // debug toString()
    @Override
    public final String toString() {

        ChunkState builder = this.builder;

        int result = builder.bytesBefore;
        result += builder.writePosition - builder.readPosition;

        return "BytePacketBuilder(" + result + " bytes written)";
    }

    public BytePacketBuilder(BufferPoolAdapter pool) {
        // Java requires super(pool) first, so the pool reaches the superclass before its null
        // check here.
        super(pool);

        Preconditions.checkNotNullParameter("pool", pool);
    }
}
