/*
 * Text span that applies a fixed letter spacing to the paint both when drawing and when measuring.
 * Because both paths use the same value, measured widths match the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

   /**
    * Passed unchanged to TextPaint.setLetterSpacing, which takes the value in ems.
    */
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      ArgChecks.checkNotNull("textPaint", textPaint);
      textPaint.setLetterSpacing(this.letterSpacing);
   }

   @Override
   public final void updateMeasureState(TextPaint textPaint) {
      ArgChecks.checkNotNull("textPaint", textPaint);
      textPaint.setLetterSpacing(this.letterSpacing);
   }
}
