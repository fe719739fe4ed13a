/*
 * Holds timestamp-scanning state for a stream reader: sync and clock flags, first, second and last
 * timestamps, a TimestampAdjuster and a reusable PacketBuffer. The three timestamps start at the
 * unset value -9223372036854775807. Its static helpers read a 9-byte clock field without consuming
 * the buffer and assemble big-endian 32-bit values.
 */
package unnamed;

public final class TsPacketReader {
    public boolean foundFirstPcr;
    public boolean foundPcr;
    public boolean foundSync;
    public long secondTimestampUs = -9223372036854775807L;

    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);

    public final PacketBuffer buffer = new PacketBuffer();
    public long firstTimestampUs = -9223372036854775807L;
    public long lastTimestampUs = -9223372036854775807L;

    public final void consumePacketStart(PayloadReader payloadReader) {
        byte[] bArr = ArrayUtil.packetStartCode;
        PacketBuffer packetBuffer = this.buffer;
        packetBuffer.getClass();
        // The start code goes into the shared buffer, and sync is set before the payload reader's
        // consume is called.
        packetBuffer.setData(bArr.length, bArr);
        this.foundSync = true;
        payloadReader.consume();
    }

    /**
     * Assembles four bytes starting at i as a big-endian value; for example, bytes 01 02 03 04
     * give 0x01020304. Index i+3 must be in range.
     */
    public static int readUnsignedInt32(int i, byte[] bArr) {
        return bArr[i + 3] & 255 | ((bArr[i + 1] & 255) << 16) | ((bArr[i] & 255) << 24) | ((bArr[i + 2] & 255) << 8);
    }

    /**
     * Peeks 9 bytes and then restores the position, so the buffer is not advanced. Fewer than 9
     * remaining bytes, or marker bits that do not match, return the unset value.
     */
    public static long readPcrTimestamp(PacketBuffer packetBuffer) {
        boolean z;
        int position = packetBuffer.position;
        if (packetBuffer.limit - position < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        packetBuffer.readBytes(bArr, 0, 9);
        packetBuffer.setPosition(position);
        if ((bArr[0] & 196) == 68 && (bArr[2] & 4) == 4 && (bArr[4] & 4) == 4 && (bArr[5] & 1) == 1 && (bArr[8] & 3) == 3) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return -9223372036854775807L;
        }
        // The timestamp is assembled from bit fields spread over bytes 0 to 4.
        return (((bArr[0] & 56L) >> 3) << 30) | ((bArr[0] & 3L) << 28) | ((bArr[1] & 255L) << 20) | (((bArr[2] & 248L) >> 3) << 15) | ((bArr[2] & 3L) << 13) | ((bArr[3] & 255L) << 5) | ((bArr[4] & 248L) >> 3);
    }
}
