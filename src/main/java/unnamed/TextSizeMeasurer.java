/*
 * Lays out text with the given style, density, font resolver and max-lines limit. It returns the
 * paragraph's intrinsic width and its height, both converted to pixels and packed into one long.
 */
package unnamed;

public abstract class TextSizeMeasurer {

    public static final String SAMPLE_TEXT = StringUtils.repeat(10, "H");

    public static final long measureTextSize(TextStyleSpec textStyle, cf3 density, FontResolver fontFamilyResolver, String text, int maxLines) {
        j14 placeholders = j14.g;
        ParagraphLayout paragraph = ParagraphFactory.create(text, textStyle, ConstraintsFactory.create(0, 0, 15), density, fontFamilyResolver, placeholders, maxLines, 64);
        return IntSizes.pack(MathUtils3.toPixels(paragraph.intrinsics.getIntrinsicWidth()), MathUtils3.toPixels(paragraph.getHeight()));
    }
}
