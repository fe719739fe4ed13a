/*
 * Listener that passes each frame of a float animation to a FadeAnimator target. Kinds 0 and 1
 * hand the value to applyFraction. Kind 2, and any other kind, use the value as the alpha of up to
 * three views on the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses what is done with each frame. Kinds 0 and 1 behave the same, as do kind 2 and every
     * other value.
     */
    public final int kind;
    public final FadeAnimator target;

    public FadeUpdateListener(FadeAnimator fadeAnimator, int i) {
        this.kind = i;
        this.target = fadeAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        FadeAnimator fadeAnimator = this.target;
        switch (i) {
            case 0:
                // The animator must produce Float values; any other value type makes this cast
                // throw ClassCastException.
                fadeAnimator.applyFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 1:
                fadeAnimator.applyFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 2:
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The views are read from the target on every frame, so a view attached or cleared
                // between frames is picked up. A null view is skipped.
                View view = fadeAnimator.firstView;
                if (view != null) {
                    view.setAlpha(fFloatValue);
                }
                View view2 = fadeAnimator.secondView;
                if (view2 != null) {
                    view2.setAlpha(fFloatValue);
                }
                View view3 = fadeAnimator.thirdView;
                if (view3 != null) {
                    view3.setAlpha(fFloatValue);
                }
                break;
            default:
                // Identical to kind 2: the same alpha goes to each view that is not null.
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view4 = fadeAnimator.firstView;
                if (view4 != null) {
                    view4.setAlpha(fFloatValue2);
                }
                View view5 = fadeAnimator.secondView;
                if (view5 != null) {
                    view5.setAlpha(fFloatValue2);
                }
                View view6 = fadeAnimator.thirdView;
                if (view6 != null) {
                    view6.setAlpha(fFloatValue2);
                }
                break;
        }
    }
}
