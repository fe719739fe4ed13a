/*
 * Collects bytes into a growable buffer, but only once started is true. appendData copies
 * data[start, end) after bufferPosition and advances it.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitReader {
    public static final byte[] NAL_START_CODE = {0, 0, 1};
    public boolean started;
    public int prefixLength;
    public int bufferPosition;
    public int pendingBytes;
    public byte[] buffer = new byte[128];

    public final void appendData(byte[] data, int start, int end) {
        if (!this.started) {
            return;
        }

        int length = end - start;
        byte[] current = this.buffer;
        int position = this.bufferPosition;
        if (current.length < position + length) {
            // Grows to twice the needed size, e.g. position 100 plus length 50 needs 150 > 128, so
            // capacity becomes 300.
            int capacity = (position + length) * 2;
            this.buffer = Arrays.copyOf(current, capacity);
        }

        System.arraycopy(data, start, this.buffer, this.bufferPosition, length);
        this.bufferPosition += length;
    }
}
