/*
 * Canvas draw lambda that turns a refresh position and threshold into a rotation, an arc sweep and
 * an arrow scale. It draws an arc around the centre. It then rebuilds a small triangle path, moves
 * it to the arc's right edge and draws it rotated to the sweep's end. Both drawings use the color
 * and the float read from progress. Canvas saves are nested and restored in reverse order, each
 * with its saved size.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class DrawArrowLambda extends LambdaBase implements Function1 {

    public final Object size;
    public final Object progress;
    public final long color;
    public final Object arrowPath;

    public DrawArrowLambda(Object obj, ValueState progress, long color, GraphicsPath arrowPath) {
        super(1);
        this.size = obj;
        this.progress = progress;
        this.color = color;
        this.arrowPath = arrowPath;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        RenderScope fq2 = (RenderScope) p0;
        Preconditions.checkNotNullParameter("$this$Canvas", fq2);

        // Arrow settings
        RefreshProgress size = (RefreshProgress) this.size;

        // Fraction of the threshold reached. For example, position 60 with threshold 100 gives
        // v=0.6.
        float v = size.getPosition() / size.getThreshold();
        float contentPadding = ComposeDefaults.ContentPadding;
        // Stays 0 until v reaches 0.4, then rises linearly to 1 at v=1, because v is capped at 1.
        // v=0.6 gives (0.6-0.4)·5/3 ≈ 0.333.
        float amplitude = Math.max(Math.min(1.0F, v) - 0.4F, 0.0F) * 5 / 3;
        // Grows only once |v| passes 1, and is capped at 2. v=0.6 gives 0.
        float tension = MathUtils.clamp(Math.abs(v) - 1.0F, 0.0F, 2.0F);
        // With v=0.6: rotation = (0.133-0.25)/2 ≈ -0.058. That gives startAngle ≈ -21°, swayAngle
        // = (0.267-0.058)·360 ≈ 75°, and a sweep of about 96°.
        float rotation = (0.4F * amplitude + -0.25F + (tension - (float) Math.pow(tension, 2) / 4)) * 0.5F;
        float degrees = 360;
        float startAngle = rotation * degrees;
        float swayAngle = (0.8F * amplitude + rotation) * degrees;

        float arrowScale = Math.min(1.0F, amplitude);
        float arrowProgress = ((Number) ((ValueState) this.progress).getValue()).floatValue();

        // State objects
        long gColor = this.color;
        GraphicsPath arrowPath = (GraphicsPath) this.arrowPath;

        // Draw arc
        long center = fq2.getCenter();
        DrawContextHolder drawContext = fq2.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        // The canvas is rotated by the raw rotation value about the centre. This save pairs with
        // the outer restore at the end.
        drawContext.transform.rotate(rotation, center);

        float margin = fq2.toPx(ComposeDefaults.SmallSpacing);
        // Arc bounds are a square centred on the canvas. Its half-side is SmallSpacing plus half
        // of TinySpacing in pixels, and the stroke width is TinySpacing.
        float size2 = fq2.toPx(ComposeDefaults.TinySpacing) / 2.0F + margin;
        float left = OffsetMath.getX(SizeMath.center(fq2.getSize())) - size2;
        float top = OffsetMath.getY(SizeMath.center(fq2.getSize())) - size2;
        float right = OffsetMath.getX(SizeMath.center(fq2.getSize())) + size2;
        float bottom = OffsetMath.getY(SizeMath.center(fq2.getSize())) + size2;

        RenderScope.drawArc(
                fq2, gColor, startAngle, swayAngle - startAngle, OffsetBuilder.offset(left, top),
                SizeMath.size(right - left, bottom - top), arrowProgress,
                new StrokeStyle(
                        fq2.toPx(ComposeDefaults.TinySpacing),
                        0.0F, 2, 0, 26),
                768
        );

        // Draw arrow
        Path2 arrow = (Path2) arrowPath;
        // Rewinding empties the reused path, so each frame rebuilds the triangle (0,0), (w,0),
        // (w/2,h), with w and h scaled by arrowScale.
        arrow.rewind();
        Path path = arrow.internalPath;
        path.moveTo(0.0F, 0.0F);

        arrow.lineTo(fq2.toPx(ComposeDefaults.Spacing) * arrowScale, 0.0F);
        arrow.lineTo(fq2.toPx(ComposeDefaults.Spacing) * arrowScale / 2, fq2.toPx(ComposeDefaults.Gap) * arrowScale);

        float radius = Math.min(right - left, bottom - top) / 2.0F;
        float halfArrow = fq2.toPx(ComposeDefaults.Spacing) * arrowScale / 2.0F;
        // Shifts the triangle so its middle sits at the arc's right edge (centre x + radius − half
        // width). It also sits half a stroke width below the centre y.
        float tipX = OffsetMath.getX(OffsetBuilder.offset((right - left) / 2.0F + left, (bottom - top) / 2.0F + top)) + radius - halfArrow;
        float tipY = OffsetMath.getY(OffsetBuilder.offset((right - left) / 2.0F + left, (bottom - top) / 2.0F + top));
        long offset = OffsetBuilder.offset(tipX, fq2.toPx(ComposeDefaults.TinySpacing) / 2.0F + tipY);

        Matrix matrix = arrow.matrix;
        matrix.reset();
        matrix.setTranslate(OffsetMath.getX(offset), OffsetMath.getY(offset));
        path.transform(matrix);
        path.close();

        long arrowCenter = fq2.getCenter();
        DrawContextHolder arrowContext = fq2.getDrawContext();
        long previousArrowSize = arrowContext.getSize();
        arrowContext.getCanvas().save();
        // A nested save rotates by swayAngle so the arrow follows the arc's end. The inner restore
        // runs first, then the outer one, each putting its saved size back.
        arrowContext.transform.rotate(swayAngle, arrowCenter);

        RenderScope.drawPath(fq2, arrow, gColor, arrowProgress, null, 56);

        arrowContext.getCanvas().restore();
        arrowContext.setSize(previousArrowSize);
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);

        return unit;
    }
}
