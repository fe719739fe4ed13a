/*
 * Immutable record of one image crop: the source and output URIs, any error, the crop corner
 * points, the whole-image and crop rectangles, the sample size and the rotation. Only cropPoints
 * is checked for null, so the other references may be null. The array is stored as passed, not
 * copied, so later writes to it show through.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;

public abstract class CropResult {

    public final Uri sourceUri;
    public final Uri resultUri;
    public final Exception error;
    public final float[] cropPoints;
    public final Rect wholeImageRect;
    public final Rect cropRect;
    public final int sampleSize;
    public final int rotationDegrees;

    public CropResult(
            Uri sourceUri,
            Uri resultUri,
            Exception error,
            float[] cropPoints,
            Rect wholeImageRect,
            Rect cropRect,
            int sampleSize,
            int rotationDegrees
    ) {
        Preconditions.checkNotNullParameter("cropPoints", cropPoints);
        this.sourceUri = sourceUri;
        this.resultUri = resultUri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.wholeImageRect = wholeImageRect;
        this.cropRect = cropRect;
        this.sampleSize = sampleSize;
        this.rotationDegrees = rotationDegrees;
    }
}
