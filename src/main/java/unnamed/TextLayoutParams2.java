/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to lay out text.
 * It can be built from the separate values or copied from an existing PrecomputedText.Params.
 * Equality compares the paint attribute by attribute rather than the paint object, so two distinct
 * TextPaint objects with the same settings compare equal. hashCode mixes most of those same
 * attributes.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutParams2 {

    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams2(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        // Only on API 29 and later are the values passed through a PrecomputedText.Params builder.
        // On older versions the fields are simply stored.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            TextApiHelper.buildParams(TextApiHelper.createParamsBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
        }
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextLayoutParams2)) {
            return false;
        }
        TextLayoutParams2 otherParams = (TextLayoutParams2) other;

        // The two integers are compared first, and the paint attributes are checked only when both
        // match.
        final boolean paramsEqual = this.breakStrategy == otherParams.breakStrategy && this.hyphenationFrequency == otherParams.hyphenationFrequency;
        boolean compareTextPaint = false;

        if (paramsEqual) {
            TextPaint paint1 = this.paint;
            TextPaint paint2 = otherParams.paint;

            // Font feature settings use TextUtils.equals, so two null settings are equal. The
            // typeface test is also null-safe.
            boolean paintsEqual = paint1.getTextSize() == paint2.getTextSize() &&
                    paint1.getTextScaleX() == paint2.getTextScaleX() &&
                    paint1.getTextSkewX() == paint2.getTextSkewX() &&
                    paint1.getLetterSpacing() == paint2.getLetterSpacing() &&
                    paint1.isElegantTextHeight() == paint2.isElegantTextHeight() &&
                    TextUtils.equals(paint1.getFontFeatureSettings(), paint2.getFontFeatureSettings()) &&
                    paint1.getFlags() == paint2.getFlags() &&
                    paint1.getTextLocales().equals(paint2.getTextLocales()) &&
                    (paint1.getTypeface() == null ? paint2.getTypeface() == null : paint1.getTypeface().equals(paint2.getTypeface()));

            compareTextPaint = paintsEqual;
        }

        // The text direction is compared by reference, after the paint.
        if (compareTextPaint && this.textDirection == otherParams.textDirection) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        // Hashes eleven values in a fixed order. Font feature settings are compared by equals but
        // left out of the hash.
        Object[] values = new Object[11];
        values[0] = textPaint.getTextSize();
        values[1] = textPaint.getTextScaleX();
        values[2] = textPaint.getTextSkewX();
        float letterSpacing = textPaint.getLetterSpacing();
        values[3] = letterSpacing;
        values[4] = textPaint.getFlags();
        values[5] = textPaint.getTextLocales();
        values[6] = textPaint.getTypeface();
        values[7] = textPaint.isElegantTextHeight();
        values[8] = textDirection;
        values[9] = breakStrategy;
        values[10] = hyphenationFrequency;
        return HashUtils.hash(values);
    }


    @Override
    public final String toString() {
        TextPaint textPaint = this.paint;
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        float letterSpacing = textPaint.getLetterSpacing();
        sb.append(", letterSpacing=" + letterSpacing);
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // Prints the font variation settings, which equals does not compare.
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + textDirection);
        sb.append(", breakStrategy=" + breakStrategy);
        sb.append(", hyphenationFrequency=" + hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies all four values from an existing Params, with no API level check.
     */
    public TextLayoutParams2(PrecomputedText.Params params2) {
        this.paint = params2.getTextPaint();
        this.textDirection = params2.getTextDirection();
        this.breakStrategy = params2.getBreakStrategy();
        this.hyphenationFrequency = params2.getHyphenationFrequency();
    }
}
