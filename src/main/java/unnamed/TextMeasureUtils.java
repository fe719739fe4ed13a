/*
 * Fills rect with the bounds of text from start up to end, via Paint.getTextBounds. Paint, text
 * and rect must all be non-null.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasureUtils {
    public static final void measureText(Paint paint, CharSequence text, int start, int end, Rect rect) {
        Preconditions.checkNotNull("paint", paint);
        Preconditions.checkNotNull("text", text);
        Preconditions.checkNotNull("rect", rect);
        paint.getTextBounds(text, start, end, rect);
    }
}
