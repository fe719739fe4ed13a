/*
 * Closeable source that reads bytes into a Buffer under a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}
