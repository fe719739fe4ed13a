package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * "Fit Start" strategy. Scales the source uniformly by the smaller scale factor
 * and aligns it to the left and top edges of the destination.
 */
public final class FitStart extends FocusCropStrategy {

    public static final FitStart INSTANCE = new FitStart();

    @Override
    public final void computeTransform(final Matrix transform, final Rect dst, final int sourceWidth, final int sourceHeight,
                     final float x, final float y, final float scaleMultiplierX, final float scaleMultiplierY) {
        // The smaller multiplier keeps the whole source inside dst. For example, 0.5 and 0.8 give
        // 0.5.
        final float scaleX = Math.min(scaleMultiplierX, scaleMultiplierY);
        final float dstLeft = dst.left;
        final float dstTop = dst.top;
        transform.setScale(scaleX, scaleX);
        // The translation comes after the scale, so the dst offset itself is not scaled.
        transform.postTranslate((int) (dstLeft + 0.5f), (int) (dstTop + 0.5f));
    }

    @Override
    public final String toString() {
        return "fit_start";
    }
}
