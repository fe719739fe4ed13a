/*
 * Adapts a platform WindowInsetsAnimation to the AnimatedValue base: fraction, duration and
 * setFraction go straight to the wrapped animation, and the id is its insets type mask.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends AnimatedValue {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        // The base receives zero and null, while the overridden getters read from the wrapped
        // animation instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getId() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }
}
