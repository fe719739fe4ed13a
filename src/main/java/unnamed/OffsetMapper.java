/*
 * Produces layout constraints whose minimum height fits a requested number of text lines, using
 * the resolved text style, density and font resolver. It measures a one-line and a two-line sample
 * paragraph to fit height = intercept + slope × (lines − 1). Those two measurements are cached in
 * the instance's fields after the first call to mapOffset.
 */
package unnamed;

public final class OffsetMapper {
    public static OffsetMapper cached;
    public final LayoutDirection layoutDirection;
    public final TextStyleSpec fontFamily;
    public final Density density;
    public final FontResolver resolver;
    public final TextStyleSpec typeface;
    public float slope;
    public float intercept;

    public OffsetMapper(LayoutDirection layoutDirection, TextStyleSpec fontFamily, Density density, FontResolver resolver) {
        this.layoutDirection = layoutDirection;
        this.fontFamily = fontFamily;
        this.density = density;
        this.resolver = resolver;
        this.typeface = OffsetFactory.resolveDefaults(fontFamily, layoutDirection);
        // NaN marks the line-height model as not yet measured. mapOffset measures and stores both
        // values on its first call.
        this.slope = Float.NaN;
        this.intercept = Float.NaN;
    }

    public final long mapOffset(long offset, int type) {
        float intercept = this.intercept;
        float slope = this.slope;
        boolean naN = Float.isNaN(intercept);
        int height = 0;
        // Measure one and two lines once; the difference is the height per extra line.
        if (naN || Float.isNaN(slope)) {
            intercept = ParagraphFactory.create(SampleTexts.ONE_LINE, typeface, ConstraintsFactory.defaults(0, 0, 15), density,
                    resolver, null, 1, 96).getHeight();
            slope = ParagraphFactory.create(SampleTexts.TWO_LINES, typeface, ConstraintsFactory.defaults(0, 0, 15), density,
                    resolver, null, 2, 96).getHeight() - intercept;
            this.intercept = intercept;
            this.slope = slope;
        }
        // A line count of 1 keeps the incoming minimum height. Any other count replaces it with
        // the fitted height, floored at 0 and capped at the maximum height. For example, with
        // intercept 20, slope 18 and type 3, round(18 × 2 + 20) gives 56, which is then reduced if
        // the maximum height is smaller.
        if (type != 1) {
            int rounded = MathUtils.roundToInt(slope * (type - 1) + intercept);
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = ConstraintsInfo.maxHeight(offset);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = ConstraintsInfo.minHeight(offset);
        }
        int maxHeight = ConstraintsInfo.maxHeight(offset);
        // Minimum width, maximum width and maximum height pass through from the packed constraints
        // unchanged; only the minimum height is replaced.
        return ConstraintsFactory.of(ConstraintsInfo.minWidth(offset), ConstraintsInfo.maxWidth(offset), height, maxHeight);
    }
}
