/*
 * Wraps a stream and splices a fixed block of header bytes plus one orientation byte in after the
 * first two bytes of the wrapped stream. position counts the bytes handed out and chooses the
 * source. Positions 0 and 1 come from the wrapped stream, 2 to 30 from EXIF_HEADER, and 31 is the
 * orientation. Later positions read the wrapped stream again, so its third byte follows the
 * inserted block.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} for adding orientation data to the exif header.
 */
public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = new byte[] {
            (byte)0xFF, (byte)0xE1, 0, 0x1C, 0x45, 0x78, 0x69, 0x66, 0, 0, 0x4D, 0x4D, 0, 0, 0, 0, 0, 0x08, 0, 0x01, 0x01, 0x12, 0, 0x02, 0, 0, 0, 0x01, 0,
    };
    // The first two bytes come from the wrapped stream; the header follows them and ends with the orientation byte.
    public static final int ORIENTATION_OFFSET = 31;
    public final byte orientation;
    public int position;

    public ExifOrientationInputStream(int orientation, InputStream in) {
        super(in);
        // Only -1 through 8 are accepted; the value is kept as a single byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public int read() throws IOException {
        int result;
        if (position < 2 || position > ORIENTATION_OFFSET) {
            result = super.read();
        } else if (position == ORIENTATION_OFFSET) {
            result = orientation;
        } else {
            result = EXIF_HEADER[position - 2] & 0xFF;
        }
        // End of stream (-1) leaves position unchanged, so a later call reads from the same
        // region.
        if (result != -1) {
            ++position;
        }
        return result;
    }

    /**
     * Each call serves at most one region, so reads come back short at region boundaries. At
     * position 0 a request for 100 bytes asks the wrapped stream for 2, at position 2 it copies 29
     * header bytes, and at 31 it returns just the orientation byte.
     */
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (position > ORIENTATION_OFFSET) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == ORIENTATION_OFFSET) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < 2) {
            int headerBytesToRead = 2 - position;
            read = super.read(buffer, byteOffset, headerBytesToRead);
        } else {
            read = Math.min(ORIENTATION_OFFSET - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            position += read;
        }
        return read;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += (int) skipped;
        }
        return skipped;
    }
}
