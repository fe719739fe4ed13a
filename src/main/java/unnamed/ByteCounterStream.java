/*
 * Output stream that discards every byte and only tracks, in count, how many were written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {
    // Variant selector; every variant counts bytes the same way
    public final int mode;
    public long count = 0L;

    public void write(int b) {
        ++this.count;
    }

    public void write(byte[] bytes) {
        this.count += (long)bytes.length;
    }

    public void write(byte[] bytes, int offset, int length) {
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            // The second check catches int overflow: offset 1 with length Integer.MAX_VALUE sums
            // to a negative number and is rejected.
            if (offset + length <= bytes.length && offset + length >= 0) {
                this.count += (long)length;
            } else {
                throw new IndexOutOfBoundsException();
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    public ByteCounterStream(int mode) {
        this.mode = mode;
    }
}
