/*
 * Measures the single-line width of a text for a given paint and direction. It caches both the
 * boring-layout metrics and the final width, so repeated calls do no new measuring. getWidth uses
 * getMetrics on first use, falls back to the desired width when the metrics are null, and adds
 * half a pixel when letter spacing applies.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextWidthMeasurer {
    public final TextPaint paint;
    public final CharSequence textStr;
    public final int textDirection;
    /**
     * A separate flag marks that metrics were computed, because a null metrics result is cached as
     * well.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float cachedWidth;
    public float cachedDesiredWidth;

    public TextWidthMeasurer(CharSequence charSequence, ComposeTextPaint composeTextPaint, int direction) {
        Checks.checkParameter("charSequence", charSequence);
        Checks.checkParameter("textPaint", composeTextPaint);
        this.textStr = charSequence;
        this.paint = composeTextPaint;
        this.textDirection = direction;
        // NaN marks a width not yet computed, since 0 is a valid width.
        this.cachedWidth = Float.NaN;
        this.cachedDesiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionMapper.toHeuristic(this.textDirection);
            CharSequence text = this.textStr;
            Checks.checkParameter("text", text);
            TextPaint paint = this.paint;
            Checks.checkParameter("paint", paint);
            // API 33 and newer use one helper, while older releases use BoringLayoutFactory.
            BoringLayout.Metrics boringMetrics = Build.VERSION.SDK_INT >= 33 ? Api33ImportantForContentCapture.createBoringMetrics(text, paint, heuristic) : BoringLayoutFactory.createBoringMetrics(text, paint, heuristic);
            this.metrics = boringMetrics;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final float getWidth() {
        boolean addHalfPixel = false;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        Float width = metrics != null ? Float.valueOf((float) metrics.width) : null;
        // Without metrics, the width comes from Layout.getDesiredWidth rounded up, so 41.2 becomes
        // 42.0.
        if (width == null) {
            width = Float.valueOf((float) Math.ceil(Layout.getDesiredWidth(this.textStr, 0, this.textStr.length(), this.paint)));
        }
        // Non-empty text whose letter spacing may widen it gets half a pixel extra
        if (width.floatValue() != 0.0f) {
            if (this.textStr instanceof Spanned
                    && (SpanChecks.hasSpan((Spanned) this.textStr, LetterSpacingPxSpan.class)
                    || SpanChecks.hasSpan((Spanned) this.textStr, LetterSpacingEmSpan.class))) {
                addHalfPixel = true;
            } else if (this.paint.getLetterSpacing() != 0.0f) {
                addHalfPixel = true;
            }
        }
        // For example, a width of 42 with letter spacing from a span or the paint caches 42.5, and
        // without spacing it caches 42. A zero width never gets the extra half pixel.
        if (addHalfPixel) {
            this.cachedWidth = width.floatValue() + 0.5f;
        } else {
            this.cachedWidth = width.floatValue();
        }
        return this.cachedWidth;
    }
}
