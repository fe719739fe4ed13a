/*
 * Exposes image data as a ByteBuffer together with its width and height.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImageBuffer {
    public ByteBuffer buffer();

    public int getHeight();

    int getWidth();
}
