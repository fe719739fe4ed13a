/*
 * Static pass-through helpers that return a ViewConfiguration's scaled horizontal and vertical
 * scroll factors.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollFactors
{
    public static float getHorizontalScrollFactor(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }
    
    public static float getVerticalScrollFactor(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
