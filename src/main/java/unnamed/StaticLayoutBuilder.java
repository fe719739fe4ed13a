/*
 * Holds text layout options in public fields with defaults set by the constructor, and build turns
 * them into a StaticLayout, shortening single-line text first and passing spacing and hyphenation
 * only when they matter.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public final TextPaint paint;
    public final int width;
    public CharSequence text;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsizeAt;
    public int end;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean rtl;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        // Calling length here needs a non-null text, though build later copes with text set to
        // null; end defaults to the whole text.
        this.end = charSequence.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsizeAt = null;
    }


    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0.
        int iMax = Math.max(0, this.width);
        CharSequence truncatedText = this.text;
        int i2 = this.maxLines;
        TextPaint textPaint = this.paint;
        if (i2 == 1) {
            truncatedText = TextUtils.ellipsize(truncatedText, textPaint, iMax, this.ellipsizeAt);
        }
        // The clamped end is written back to the field, so a 50-character text ellipsized to 20
        // leaves end at 20 for later builds.
        int endIndex = this.end = Math.min(truncatedText.length(), this.end);
        if (this.rtl && this.maxLines == 1) {
            // This also overwrites the alignment field, so the switch persists.
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(truncatedText, 0, endIndex, textPaint, iMax);
        builderObtain.setAlignment(alignment);
        builderObtain.setIncludePad(this.includePad);
        builderObtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsizeAt;
        if (truncateAt != null) {
            builderObtain.setEllipsize(truncateAt);
        }
        builderObtain.setMaxLines(this.maxLines);
        float f = this.spacingAdd;
        // Line spacing is set only when it differs from 0 added and 1 multiplied.
        if (f != 0.0f || this.spacingMult != 1.0f) {
            builderObtain.setLineSpacing(f, this.spacingMult);
        }
        // Hyphenation applies only when more than one line is allowed.
        if (this.maxLines > 1) {
            builderObtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builderObtain.build();
    }
}
