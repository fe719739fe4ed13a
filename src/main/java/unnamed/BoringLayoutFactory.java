/*
 * Builds Android BoringLayout objects and the single-line metrics they need, rejecting null
 * arguments first. createBoringMetrics returns metrics only for text that the direction heuristic
 * does not judge right-to-left and that BoringLayout.isBoring accepts. createBoringLayout needs
 * non-null metrics, so a caller gets metrics first and treats a null result as meaning no boring
 * layout can be built from them.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static final BoringLayout createBoringLayout(final CharSequence charSequence, final TextPaint textPaint, final int width, final Layout.Alignment alignment, final float lineSpacingMultiplier, final float lineSpacingExtra, final BoringLayout.Metrics metrics, final boolean includePadding, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth) {
        Preconditions.checkNotNull("text", charSequence);
        Preconditions.checkNotNull("paint", textPaint);
        Preconditions.checkNotNull("alignment", alignment);
        Preconditions.checkNotNull("metrics", metrics);
        return new BoringLayout(charSequence, textPaint, width, alignment, lineSpacingMultiplier, lineSpacingExtra, metrics, includePadding, truncateAt, ellipsizedWidth);
    }
    
    public static final BoringLayout.Metrics createBoringMetrics(final CharSequence charSequence, final TextPaint textPaint, final TextDirectionHeuristic textDirectionHeuristic) {
        Preconditions.checkNotNull("text", charSequence);
        Preconditions.checkNotNull("paint", textPaint);
        Preconditions.checkNotNull("textDir", textDirectionHeuristic);
        // The whole text range, from 0 to its length, is tested, so a right-to-left judgement
        // returns null without ever measuring the text.
        if (!textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length())) {
            // Passing null as the metrics lets isBoring allocate new Metrics; it still returns
            // null when the text does not qualify, for example when it spans several lines.
            return BoringLayout.isBoring(charSequence, textPaint, null);
        }
        return null;
    }
}
