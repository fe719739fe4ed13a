/*
 * Builds seeking setups for SeekableExtractorBase, either from a TimeIndexedSeekMap or from a byte
 * source plus duration, passing each a seeker, time bounds and byte-size hints. readBigEndianInt
 * is a separate helper that joins four bytes into an int.
 */
package unnamed;

import java.util.Objects;

public final class TransportStreamReader extends SeekableExtractorBase {

    public TransportStreamReader(TimeIndexedSeekMap wavSeekMap, int i, long firstFramePosition, long inputLength) {

        // Byte hint: average frame size plus one when max frame size is known; otherwise block
        // size times channels times bytes per sample plus 64, e.g. fixed 4096 blocks, 2 channels,
        // 16 bits give 4096*2*16/8+64 = 16448; the last argument is at least 6.
        super(new CallbackTask(Objects.requireNonNull(wavSeekMap), 27), new PositionSeeker(wavSeekMap, i), wavSeekMap.durationUs(),
                wavSeekMap.totalSamples, firstFramePosition, inputLength,
                // Approximate number of bytes per frame
                (wavSeekMap.maxFrameSize > 0)
                        ? (((long) wavSeekMap.maxFrameSize) + ((long) wavSeekMap.minFrameSize)) / 2 + 1
                        : ((wavSeekMap.maxBlockSize == wavSeekMap.minBlockSize) && (wavSeekMap.minBlockSize > 0) ? wavSeekMap.minBlockSize : 4096L) * wavSeekMap.channels * wavSeekMap.bitsPerSample / 8 + 64,
                Math.max(6, wavSeekMap.minFrameSize));
    }

    /**
     * Both byte-source constructors start at byte 0 and pass durationUs + 1 as the second time
     * bound.
     */
    public TransportStreamReader(ByteSource byteSource, long durationUs, long inputLength) {
        super(
                new TypeCheckerContext(),
                new TimestampSeeker(byteSource, 0),
                durationUs, durationUs + 1, 0, inputLength, 188, 1000
        );
    }

    public TransportStreamReader(ByteSource byteSource, long durationUs, long inputLength, int pid, int searchBytes) {
        super(
                new TypeCheckerContext(),
                new RingBuffer(pid, byteSource, searchBytes),
                durationUs, durationUs + 1, 0, inputLength, 188, 940
        );
    }

    /**
     * Reads offset to offset+3, first byte most significant; masking with 255 stops sign
     * extension, e.g. FF 00 00 01 gives -16777215.
     */
    public static int readBigEndianInt(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 24) |
                ((bytes[offset + 1] & 255) << 16) |
                ((bytes[offset + 2] & 255) << 8) |
                (bytes[offset + 3] & 255);
    }
}
