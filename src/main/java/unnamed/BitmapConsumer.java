/*
 * Receives a bitmap with its FrameInfo through deliver, and supports close.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapConsumer {
    void close();

    void deliver(Bitmap output, FrameInfo desc);
}
