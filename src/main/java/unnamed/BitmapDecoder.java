/*
 * Contract for turning an ImageSource into a Brush with a given Bitmap.Config; decodeSampled takes
 * an extra int.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapDecoder {
    Brush decode(ImageSource imageSource, Bitmap.Config config);

    Brush decodeSampled(ImageSource imageSource, Bitmap.Config config, int i);
}
