/*
 * Filter over a file stream that forwards each write to the wrapped stream and adds the number of
 * bytes written to a public running total.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten = 0L;

    @Override
    public final void write(int b) throws IOException {
        out.write(b);
        bytesWritten += 1L;
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        out.write(bytes, off, len);
        // The count grows by len, not by the array length, and only after the underlying write
        // returns, so a write that throws leaves the total unchanged.
        bytesWritten += (long) len;
    }

    public CountingOutputStream(FileOutputStream stream) {
        super(stream);
    }

    @Override
    public final void close() throws IOException {
        // Closes the wrapped stream directly, without the flush that FilterOutputStream.close
        // performs first.
        out.close();
    }
}
