/*
 * Paints a bitmap as a background layer under a ViewTransform. layout hands a DrawLambda to
 * transform.applyTo. draw builds a Matrix that rotates, scales the bitmap so its width fills the
 * canvas width times the zoom, and then translates by the pan times the viewport density. Both
 * methods catch any exception and log the bitmap's size with the error instead of throwing, so one
 * failed background does not stop the frame. The layer's name is fixed and it always reports
 * enabled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.util.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapBackgroundDrawer implements OverlayRenderer {
    public final Bitmap bitmap;
    public final long offset;
    public final ViewTransform transform;
    public final String name;
    public final boolean visible;

    public BitmapBackgroundDrawer(final Bitmap bitmap, final long offset, final ViewTransform viewTransform) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(viewTransform, "transform");
        this.bitmap = bitmap;
        this.offset = offset;
        this.transform = viewTransform;
        this.name = "BackgroundDrawer";
        this.visible = true;
    }

    @Override
    public final boolean isEnabled() {
        return this.visible;
    }

    @Override
    public final void draw(final Canvas canvas, final ViewportTransform viewportTransform) {
        final Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(viewportTransform, "viewPort");
        try {
            final ViewTransform transform = this.transform;
            final float density = viewportTransform.density;
            // The fit factor is taken from widths only and applied to both axes, which keeps the
            // aspect ratio. For example, a 1080-wide canvas and a 540-wide bitmap give 2.0, and a
            // zoom of 1.5 then makes the scale 3.0.
            final float widthScale = (float) canvas.getWidth() / bitmap.getWidth();
            Matrix matrix = new Matrix();
            // setRotate followed by preScale scales the bitmap's points before rotating them.
            // postTranslate comes last, so the pan is neither scaled nor rotated.
            matrix.setRotate(transform.rotation);
            float scale = widthScale * transform.zoom;
            matrix.preScale(scale, scale);
            // The pan is a packed long. unpackFloat1 and unpackFloat2 extract its x and y parts.
            long translation = transform.pan;
            // Density is applied once, e.g. offset x 10 at density 2 moves 20 pixels.
            matrix.postTranslate(InlineClassHelperKt.unpackFloat1(translation) * density, InlineClassHelperKt.unpackFloat2(translation) * density);
            canvas.drawBitmap(bitmap, matrix, null);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("ERROR cannot draw background ");
            sb.append(bitmap.getWidth());
            sb.append("x");
            sb.append(bitmap.getHeight());
            sb.append(": ");
            sb.append(e);
            String msg = sb.toString();
            LogHolder.log(0, msg);
        }
    }

    @Override
    public final void release() {
        // Nothing to release
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void layout(final DrawScope renderScope, final ViewportTransform viewportTransform) {
        Intrinsics.checkNotNullParameter(renderScope, "scope");
        Intrinsics.checkNotNullParameter(viewportTransform, "viewPort");
        try {
            // The actual painting runs inside the DrawLambda that applyTo invokes with the scope,
            // this drawer and the viewport. A throw from there lands in the catch below.
            this.transform.applyTo(renderScope, new DrawLambda(renderScope, this, viewportTransform, 25));
        } catch (Exception e) {
            final Bitmap bitmap = this.bitmap;
            StringBuilder sb = new StringBuilder("ERROR cannot draw background ");
            sb.append(bitmap.getWidth());
            sb.append("x");
            sb.append(bitmap.getHeight());
            sb.append(": ");
            sb.append(e);
            String msg = sb.toString();
            LogHolder.log(0, msg);
        }
    }
}
