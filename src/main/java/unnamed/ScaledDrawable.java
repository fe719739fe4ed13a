/*
 * Wraps a drawable so that, when its intrinsic size differs from the bounds, the drawable is laid
 * out at its intrinsic size and drawn through a matrix from the scale strategy. When the sizes
 * match, the size is unknown or the strategy is NONE, it fills the bounds with no matrix. The
 * matrix is rebuilt on setDrawable and on bounds changes. draw and getTransform also rebuild it
 * lazily when the cached intrinsic size no longer matches.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScaledDrawable extends DrawableWrapper {
    public PointF focusPoint;
    public Matrix transform;
    public int intrinsicWidth;
    public int intrinsicHeight;
    /**
     * This matrix is reused: transform points at it and it is rewritten in place on each rebuild.
     */
    public final Matrix tempMatrix = new Matrix();
    public ScaleStrategy scaleStrategy;

    @Override
    public final void getTransform(Matrix matrix) {
        getParentTransform(matrix);
        updateIfSizeChanged();
        Matrix drawMatrix = this.transform;
        if (drawMatrix != null) {
            // The parent transform is applied first, with this wrapper's matrix composed after it.
            matrix.preConcat(drawMatrix);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        updateIfSizeChanged();
        if (transform != null) {
            int save = canvas.save();
            // The scaled content can extend past the bounds, so drawing is clipped to them.
            canvas.clipRect(getBounds());
            canvas.concat(transform);
            super.draw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        super.draw(canvas);
    }

    @Override
    public final Drawable setDrawable(Drawable drawable) {
        Drawable previous = super.setDrawable(drawable);
        updateTransform();
        return previous;
    }

    public final void updateTransform() {
        Drawable drawable = this.drawable;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        this.intrinsicWidth = intrinsicWidth;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        this.intrinsicHeight = intrinsicHeight;
        // A non-positive intrinsic size means there is no usable size, so the drawable simply
        // fills the bounds.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || (intrinsicWidth == width && intrinsicHeight == height) || scaleStrategy == ScaleStrategies.NONE) {
            drawable.setBounds(bounds);
            this.transform = null;
            return;
        }
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        ScaleStrategy strategy = scaleStrategy;
        Matrix matrix = this.tempMatrix;
        PointF focus = this.focusPoint;
        float focusY = 0.5f;
        // A null focusPoint falls back to the center (0.5, 0.5).
        float focusX = focus != null ? focus.x : 0.5f;
        if (focus != null) {
            focusY = focus.y;
        }
        Rect rect = bounds;
        float resolvedFocusY = focusY;
        // Any strategy other than NONE must be a FocusCropStrategy, or this cast throws.
        FocusCropStrategy focusCropStrategy = (FocusCropStrategy) strategy;
        // Example: bounds 200x100 with an intrinsic size of 100x100 gives scale factors 2.0 and
        // 1.0.
        focusCropStrategy.computeTransform(matrix, rect, intrinsicWidth, intrinsicHeight, focusX, resolvedFocusY, ((float) rect.width()) / ((float) intrinsicWidth), ((float) rect.height()) / ((float) intrinsicHeight));
        this.transform = matrix;
    }

    public final void updateIfSizeChanged() {
        // Compares against the sizes cached by the last updateTransform.
        if (intrinsicWidth != drawable.getIntrinsicWidth() || intrinsicHeight != drawable.getIntrinsicHeight()) {
            updateTransform();
        }
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        updateTransform();
    }

    public ScaledDrawable(Drawable drawable, ScaleStrategy scaleStrategy) {
        super(drawable);
        this.focusPoint = null;
        this.intrinsicWidth = 0;
        this.intrinsicHeight = 0;
        this.scaleStrategy = scaleStrategy;
    }
}
