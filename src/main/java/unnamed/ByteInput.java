/*
 * Reads single bytes and ints from a byte source, and skips ahead by a given count.
 */
package unnamed;

import java.io.IOException;

public interface ByteInput {
    int readByte() throws IOException;

    int readInt() throws IOException;
    
    long skipBytes(long count) throws IOException;
}
