/*
 * Reads primitive values from a byte stream in a chosen byte order while counting how many bytes
 * have been consumed. Every read goes through one wrapped DataInputStream. The short, int and long
 * reads assemble their values byte by byte, so the byteOrder field decides the layout, and float
 * and double reuse those reads. Mark, reset and skipBytes throw, so skipFully is the way to move
 * forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    /**
     * All bytes come through this stream, and position stays accurate only if nothing reads from
     * it directly.
     */
    public final DataInputStream dataInput;
    /**
     * Consulted only by readShort, readUnsignedShort, readInt and readLong, and through them by
     * readFloat and readDouble; it can be changed between reads to switch order mid-stream.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    /**
     * Count of bytes consumed since construction, advanced by the read methods and by skipFully.
     */
    public int position;
    /**
     * Allocated on the first skip that has to fall back to reading, then kept for later skips.
     */
    public byte[] skipBuffer;

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream stream) {
        this(stream, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream stream, ByteOrder byteOrder) {
        this.dataInput = new DataInputStream(stream);
        this.dataInput.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    @Override
    public final int available() throws IOException {
        return this.dataInput.available();
    }

    @Override
    public final int read() throws IOException {
        ++this.position;
        return this.dataInput.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.dataInput.read(buffer, offset, length);
        this.position += read;
        return read;
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        // Adds the whole length at once, because readFully either fills the buffer or throws
        // EOFException.
        this.position += buffer.length;
        this.dataInput.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.position += length;
        this.dataInput.readFully(buffer, offset, length);
    }

    @Override
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    /**
     * Skips exactly count bytes or throws EOFException; for a count of 0 or less the loop never
     * runs and position is unchanged.
     */
    public final void skipFully(int count) throws IOException {
        int skipped;
        int step;
        for (skipped = 0; skipped < count; skipped += step) {
            int remaining = count - skipped;
            // skip() may move fewer bytes than asked, so the loop repeats until the total reaches
            // count.
            step = (int) this.dataInput.skip(remaining);
            if (step <= 0) {
                // skip() made no progress, so fall back to reading into a scratch buffer
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }

                // Reads at most one buffer per pass; a 20000-byte skip with skip() stuck at 0
                // reads 8192, 8192, then 3616.
                int chunk = Math.min(8192, remaining);
                // -1 means the stream ended before count bytes were passed.
                if ((step = this.dataInput.read(this.skipBuffer, 0, chunk)) == -1) {
                    throw new EOFException(StringConcat.concat("Reached EOF while skipping ", count, " bytes."));
                }
            }
        }

        // Position is added once at the end, so an EOFException thrown midway leaves it as it was
        // before the call.
        this.position += skipped;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++this.position;
        return this.dataInput.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++this.position;
        // Going through read() lets the -1 end-of-stream result become an EOFException here.
        int value = this.dataInput.read();
        if (value < 0) {
            throw new EOFException();
        } else {
            return (byte) value;
        }
    }

    @Override
    public final char readChar() throws IOException {
        // DataInputStream.readChar is always big-endian, so byteOrder has no effect on this
        // method.
        this.position += 2;
        return this.dataInput.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Reuses readLong, so the double's bits follow byteOrder and position advances by 8.
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream dataInput = this.dataInput;
        int byte1 = dataInput.read();
        int byte2 = dataInput.read();
        int byte3 = dataInput.read();
        int byte4 = dataInput.read();
        // Each read gives 0 to 255, or -1 at end of stream, so the OR is negative only if some
        // byte hit the end.
        if ((byte1 | byte2 | byte3 | byte4) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN) {
            // For bytes 0x01 0x02 0x03 0x04, little-endian gives 0x04030201 and big-endian gives
            // 0x01020304.
            return (byte4 << 24) + (byte3 << 16) + (byte2 << 8) + byte1;
        }
        if (byteOrder == BIG_ENDIAN) {
            return (byte1 << 24) + (byte2 << 16) + (byte3 << 8) + byte4;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream dataInput = this.dataInput;
        int byte1 = dataInput.read();
        int byte2 = dataInput.read();
        int byte3 = dataInput.read();
        int byte4 = dataInput.read();
        int byte5 = dataInput.read();
        int byte6 = dataInput.read();
        int byte7 = dataInput.read();
        int byte8 = dataInput.read();
        if ((byte1 | byte2 | byte3 | byte4 | byte5 | byte6 | byte7 | byte8) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            // The top four bytes are cast to long before shifting so they land above bit 31; the
            // low three fit in an int shift.
            return ((long) byte8 << 56) + ((long) byte7 << 48) + ((long) byte6 << 40) + ((long) byte5 << 32) + ((long) byte4 << 24) + (long) (byte3 << 16) + (long) (byte2 << 8) + (long) byte1;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return ((long) byte1 << 56) + ((long) byte2 << 48) + ((long) byte3 << 40) + ((long) byte4 << 32) + ((long) byte5 << 24) + ((long) byte6 << 16) + ((long) byte7 << 8) + (long) byte8;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream dataInput = this.dataInput;
        int byte1 = dataInput.read();
        int byte2 = dataInput.read();
        if ((byte1 | byte2) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            // The sum is narrowed to short, so bytes 0xFF 0xFF give -1, while readUnsignedShort
            // returns 65535 for the same bytes.
            return (short) ((byte2 << 8) + byte1);
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (short) ((byte1 << 8) + byte2);
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataInput.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++this.position;
        return this.dataInput.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream dataInput = this.dataInput;
        int byte1 = dataInput.read();
        int byte2 = dataInput.read();
        if ((byte1 | byte2) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            return (byte2 << 8) + byte1;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (byte1 << 8) + byte2;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }
}
