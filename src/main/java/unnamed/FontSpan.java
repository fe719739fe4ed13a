/*
 * Text span that applies one of two settings to the paint: kind 0 sets a font feature settings
 * string, and kind 1 sets a typeface. The same setting is applied in both updateDrawState and
 * updateMeasureState, so text is measured with the same font it is drawn with.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    /**
     * Holds a String for kind 0 and a Typeface for kind 1. The casts below rely on kind matching
     * the constructor that was used.
     */
    public final Object fontFeatureSettings;

    public FontSpan(Typeface typeface) {
        this.kind = 1;
        Preconditions.checkNotNullParameter("typeface", typeface);
        this.fontFeatureSettings = typeface;
    }

    public FontSpan(String str) {
        this.kind = 0;
        this.fontFeatureSettings = str;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Any kind other than 0 takes the typeface branch.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter("textPaint", textPaint);
                textPaint.setFontFeatureSettings((String) this.fontFeatureSettings);
                return;
            default:
                Preconditions.checkNotNullParameter("ds", textPaint);
                textPaint.setTypeface((Typeface) this.fontFeatureSettings);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter("textPaint", textPaint);
                textPaint.setFontFeatureSettings((String) this.fontFeatureSettings);
                return;
            default:
                Preconditions.checkNotNullParameter("paint", textPaint);
                textPaint.setTypeface((Typeface) this.fontFeatureSettings);
                return;
        }
    }
}
