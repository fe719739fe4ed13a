/*
 * Caps how many bytes may be read, skipped or reported by available() from the wrapped stream,
 * tracking the allowance in remaining. The ByteArrayInputStream constructor sets a fixed budget
 * that each read and skip lowers by the bytes actually obtained, returning -1 once it is spent.
 * The other constructor starts uncapped; mark installs the read limit as the cap and reset removes
 * it, so reads after a mark can't run past the marked range.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // 0: reads are bounded by the mark read limit, 1: reads are bounded by a fixed byte count
    public final int mode;
    // Integer.MIN_VALUE means no limit is currently set
    public int remaining;

    public LimitedInputStream(x64 stream) {
        super(stream);
        this.mode = 0;
        this.remaining = Integer.MIN_VALUE;
    }

    public LimitedInputStream(int limit, ByteArrayInputStream stream) {
        super(stream);
        this.mode = 1;
        this.remaining = limit;
    }

    /**
     * Returns -1 once the cap is used up, count when there is no cap or it fits, and otherwise the
     * cap: with remaining 5 a request for 8 becomes 5, one for 3 stays 3, and with remaining 0 the
     * result is -1.
     */
    public final long clampToRemaining(long count) {
        int current = this.remaining;
        return current == 0 ? -1L : (current == Integer.MIN_VALUE || count <= ((long) current)) ? count : current;
    }

    public final void consumeRemaining(long count) {
        int current = this.remaining;
        // A -1 count, the end-of-stream result, and an absent cap both leave remaining as it is;
        // remaining 5 after 3 bytes becomes 2.
        if (current != Integer.MIN_VALUE && count != -1) {
            this.remaining = (int) (current - count);
        }
    }

    @Override
    public int available() throws IOException {
        int current = this.remaining;
        if (this.mode != 0) {
            return Math.min(super.available(), this.remaining);
        }
        return current == Integer.MIN_VALUE ? super.available() : Math.min(current, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        if (this.mode != 0) {
            super.mark(readLimit);
            return;
        }
        synchronized (this) {
            super.mark(readLimit);
            // mark(100) followed by 100 single-byte reads leaves remaining at 0, after which read
            // returns -1 without calling the wrapped stream.
            this.remaining = readLimit;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        if (this.mode != 0) {
            super.reset();
            return;
        }
        synchronized (this) {
            super.reset();
            this.remaining = Integer.MIN_VALUE;
        }
    }

    @Override
    public int read() throws IOException {
        int read;
        int currentMode = this.mode;
        int result = -1;
        if (currentMode != 0) {
            if (this.remaining <= 0) {
                read = -1;
                return read;
            }
            // remaining only drops when a byte actually arrives; at the end of the wrapped stream
            // the method returns -1 with the budget unchanged.
            int next = super.read();
            if (next >= 0) {
                this.remaining--;
                return next;
            }
        } else {
            if (clampToRemaining(1L) == -1) {
                return -1;
            }
            read = super.read();
            consumeRemaining(1L);
            return read;
        }
        read = result;
        return read;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count;
        int currentMode = this.mode;
        if (currentMode != 0) {
            // length is reused for the byte count: with remaining 3 a request for 10 reads at most
            // 3, and a -1 result leaves remaining untouched.
            length = this.remaining > 0 ? super.read(buffer, offset, Math.min(length, this.remaining)) : -1;
            if (length >= 0) {
                this.remaining -= length;
            }
            return length;
        }
        count = (int) clampToRemaining(length);
        if (count == -1) {
            return -1;
        }
        count = super.read(buffer, offset, count);
        consumeRemaining(count);
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long toSkip;
        long skipped;
        int currentMode = this.mode;
        if (currentMode != 0) {
            skipped = super.skip(Math.min(n, this.remaining));
            if (skipped >= 0) {
                this.remaining = (int) (this.remaining - skipped);
            }
            return skipped;
        }
        toSkip = clampToRemaining(n);
        if (toSkip == -1) {
            // An exhausted cap makes skip report 0 bytes, since skip counts bytes and has no -1
            // result.
            return 0;
        }
        toSkip = super.skip(toSkip);
        consumeRemaining(toSkip);
        return toSkip;
    }
}
