/*
 * Abstract factory that produces a Brush from a width, a height and a bitmap config.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapProvider {
    public abstract Brush createBitmap(int width, int height, Bitmap.Config config);
}
