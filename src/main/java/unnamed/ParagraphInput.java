/*
 * Bundles the inputs for laying out text, rejecting any null argument, and measures a text size
 * once at construction.
 */
package unnamed;

public final class ParagraphInput {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontResolver fontFamilyResolver;
    public ResolvedTextStyle resolvedStyle;
    public Object typeface;
    public long textSize;

    public ParagraphInput(LayoutDirection layoutDirection, Density density, FontResolver fontFamilyResolver, ResolvedTextStyle resolvedStyle, Object typeface) {
        Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
        Preconditions.checkNotNullParameter("density", density);
        Preconditions.checkNotNullParameter("fontFamilyResolver", fontFamilyResolver);
        Preconditions.checkNotNullParameter("resolvedStyle", resolvedStyle);
        Preconditions.checkNotNullParameter("typeface", typeface);
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = resolvedStyle;
        this.typeface = typeface;
        // The size comes from measuring SAMPLE_TEXT with the resolved style, density and font
        // resolver; reassigning those public fields later leaves textSize as first computed.
        this.textSize = TextSizeMeasurer.measureTextSize(resolvedStyle, density, fontFamilyResolver, TextSizeMeasurer.SAMPLE_TEXT, 1);
    }
}
