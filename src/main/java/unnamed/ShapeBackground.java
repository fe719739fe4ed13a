/*
 * Draw modifier that paints a solid color, a brush, or both behind the content in a given shape,
 * then draws the content. For the default shape instance it fills the whole area as rectangles.
 * For any other shape it fills an outline, reusing the cached one while size, layout direction and
 * shape are unchanged. The cached size, direction, shape and outline are updated together after
 * each such draw.
 */
package unnamed;

public final class ShapeBackground extends BaseCallback implements DrawModifier {
    public SizeUtils lastSize;
    public LayoutDirection lastLayoutDirection;
    public Outline2 lastOutline;
    public Shape lastShape;
    /**
     * Packed color; ColorUtils2.UNSPECIFIED means no solid fill is drawn.
     */
    public long color;
    /**
     * Optional brush that is painted after the color and scaled by alpha; when it is null, the
     * brush pass is skipped.
     */
    public Brush brush;
    public float alpha;
    public Shape shape;

    public ShapeBackground(long color, Brush brush, float alpha, Shape shape) {
        super();
        Preconditions.checkNotNullParameter("shape", shape);
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        Preconditions.checkNotNullParameter("<this>", scope);
        // The default shape is matched by identity and takes the rectangle path, with no outline
        // at all.
        if (shape == GlobalDefaults.defaultInstance) {
            if (!ColorUtils2.colorEquals(color, ColorUtils2.UNSPECIFIED)) {
                RenderScope.drawRect(scope, color, 0L, 0L, 0.0F, null, 126);
            }
            Brush localBrush = brush;
            if (localBrush != null) {
                RenderScope.drawRectWithBrush(scope, localBrush, 0L, 0L, alpha, null, 118);
            }
        } else {
            DrawScope drawScope = (DrawScope) scope;
            long size = drawScope.getSize();
            // lastSize is null before the first draw with a non-default shape, which forces an
            // outline to be created.
            SizeUtils previousSize = lastSize;
            int sizeFlag = SizeUtils.DEFAULT;
            Outline2 outline;
            // Reuse the cached outline while size, layout direction and shape are unchanged
            if ((previousSize instanceof SizeUtils && size == previousSize.value ? 1 : 0) != 0
                    && drawScope.getLayoutDirection() == lastLayoutDirection && Preconditions.areEqual(lastShape, shape)) {
                outline = lastOutline;
                // Must not be null here, because lastOutline is assigned in the same step that
                // sets lastSize.
                Preconditions.checkNotNull(outline);
            } else {
                outline = shape.createOutline(drawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
            }
            // Both passes use a fill style and the same outline. The color pass always draws at
            // alpha 1.0, while only the brush pass applies alpha.
            boolean colorUnspecified = ColorUtils2.colorEquals(color, ColorUtils2.UNSPECIFIED);
            FillStyle fill = FillStyle.fill;
            if (!colorUnspecified) {
                long colorValue = color;
                RenderScope.defaultRenderer.getClass();
                Preconditions.checkNotNullParameter("outline", outline);
                // A rectangle outline is drawn at its top-left with size right minus left by
                // bottom minus top. For example, rect (10, 20, 110, 70) gives offset (10, 20) and
                // size 100 by 50.
                if (outline instanceof RectangleOutline) {
                    Rect2 rect = ((RectangleOutline) outline).rect;
                    drawScope.drawRect(colorValue, Button.offsetOf(rect.left, rect.top),
                            Checks.sizeOf(rect.right - rect.left, rect.bottom - rect.top), 1.0F, fill, null, 3);
                } else {
                    if (!(outline instanceof RoundedOutline)) {
                        // Outline types other than rectangle and rounded are not handled and throw
                        // UnknownResultException.
                        throw new UnknownResultException();
                    }
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    Path2 path = roundedOutline.path;
                    // A rounded outline draws its path when it has one. Otherwise it draws a round
                    // rect that uses the bottom-left corner's radius as a circular radius for
                    // every corner.
                    if (path != null) {
                        drawScope.drawPath(path, colorValue, 1.0F, fill, null, 3);
                    } else {
                        RoundedRectangle roundRect = roundedOutline.roundRect;
                        float radius = CornerRadiusHelper.cornerRadius(roundRect.bottomLeftCorner);
                        float left = roundRect.left;
                        float top = roundRect.top;
                        drawScope.drawRoundRect(colorValue, Button.offsetOf(left, top),
                                Checks.sizeOf(roundRect.right - left, roundRect.bottom - top),
                                CornerRadiusFactory.circular(radius, radius), fill, 1.0F, null, 3);
                    }
                }
            }
            Brush localBrush = brush;
            if (localBrush != null) {
                float brushAlpha = alpha;
                RenderScope.defaultRenderer.getClass();
                Preconditions.checkNotNullParameter("outline", outline);
                // The brush pass repeats the color pass's outline cases, passing the brush and
                // alpha instead of the color.
                if (outline instanceof RectangleOutline) {
                    Rect2 rect = ((RectangleOutline) outline).rect;
                    drawScope.drawRect(localBrush, Button.offsetOf(rect.left, rect.top),
                            Checks.sizeOf(rect.right - rect.left, rect.bottom - rect.top), brushAlpha, fill, null, 3);
                } else {
                    if (!(outline instanceof RoundedOutline)) {
                        throw new UnknownResultException();
                    }
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    Path2 path = roundedOutline.path;
                    if (path != null) {
                        drawScope.drawPath(path, localBrush, brushAlpha, fill, null, 3);
                    } else {
                        RoundedRectangle roundRect = roundedOutline.roundRect;
                        float radius = CornerRadiusHelper.cornerRadius(roundRect.bottomLeftCorner);
                        float left = roundRect.left;
                        float top = roundRect.top;
                        drawScope.drawRoundRect(localBrush, Button.offsetOf(left, top),
                                Checks.sizeOf(roundRect.right - left, roundRect.bottom - top),
                                CornerRadiusFactory.circular(radius, radius), brushAlpha, fill, null, 3);
                    }
                }
            }
            // The cache is refreshed after drawing, so a later draw with the same size, direction
            // and shape skips createOutline.
            lastOutline = outline;
            long newSize = drawScope.getSize();
            lastSize = new SizeUtils(newSize);
            lastLayoutDirection = drawScope.getLayoutDirection();
            lastShape = shape;
        }
        ((DrawScope) scope).drawContent();
    }
}
