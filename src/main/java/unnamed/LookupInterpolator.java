/*
 * Interpolator that maps an input between 0 and 1 through a table of evenly spaced samples,
 * blending linearly between the two samples around the input.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples; a table of 11 values gives 0.1. The table needs at least two
        // values.
        this.step = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond the ends clamp to exactly 1 or 0, whatever the table's end values.
        if (input >= 1.0F) {
            return 1.0F;
        }
        if (input <= 0.0F) {
            return 0.0F;
        }
        float[] values = this.values;
        // Index of the lower sample, capped at length - 2 so position + 1 stays in range; 11
        // values and input 0.35 give position 3.
        int position = Math.min((int) ((float) (values.length - 1) * input), values.length - 2);

        float step = this.step;
        float valuePosition1 = values[position];
        float valuePosition2 = values[position + 1];
        // The fraction passed is how far the input lies past sample position, e.g. (0.35 - 0.3) /
        // 0.1, about 0.5.
        return CancellationHelper.lerp(valuePosition2, valuePosition1, ((input - (position * step)) / step), valuePosition1);
    }

}
