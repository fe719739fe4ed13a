/*
 * On each animator frame, advances the shared animation state and builds an insets snapshot
 * between the start and end states. It then dispatches that snapshot to the target view together
 * with this animation. Only inset types whose bit is set in flags are interpolated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewState interpolatorHolder;
    public final InsetsState startState;
    public final InsetsState endState;
    public final int flags;
    public final View target;

    public InsetAnimationListener(ViewState viewState, InsetsState startState, InsetsState endState, int flags, View view) {
        this.interpolatorHolder = viewState;
        this.startState = startState;
        this.endState = endState;
        this.flags = flags;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        ViewState viewState = this.interpolatorHolder;
        // The raw fraction is stored first so that the interpolated fraction read next reflects
        // this frame.
        viewState.animationImpl.setFraction(animatedFraction);
        float position = viewState.animationImpl.getInterpolatedFraction();
        PathInterpolator interpolator = WindowInsetsAnimationDispatcher.DEFAULT_INTERPOLATOR;
        InsetsStateBuilder builder = new InsetsStateBuilder(this.startState);
        // Interpolate every inset type selected in flags; the others keep their start value
        for (int type = 1; type <= 256; type <<= 1) {
            InsetValues startInsets;

            if ((this.flags & type) == 0) {
                startInsets = this.startState.getInsets(type);
            } else {
                InsetValues startInsetVal = this.startState.getInsets(type);
                InsetValues endInsetVal = this.endState.getInsets(type);
                // Each edge is the start-minus-end difference scaled by the remaining fraction,
                // with 0.5 added before truncation, and the result goes with the start insets to
                // insetInsets. For example, start 100, end 40 and position 0.25 give 60 × 0.75 +
                // 0.5 = 45.5, which truncates to 45.
                int left = (int) ((((float) (startInsetVal.left - endInsetVal.left)) * (1.0f - position)) + 0.5d);
                int top = (int) ((((float) (startInsetVal.top - endInsetVal.top)) * (1.0f - position)) + 0.5d);
                int right = (int) ((((float) (startInsetVal.right - endInsetVal.right)) * (1.0f - position)) + 0.5d);
                int bottom = (int) ((((float) (startInsetVal.bottom - endInsetVal.bottom)) * (1.0f - position)) + 0.5d);
                startInsets = InsetsState.insetInsets(startInsetVal, left, top, right, bottom);
            }
            ((InsetsBuilderImpl) builder.impl).setInsets(type, startInsets);
        }
        InsetsState currentInsets = builder.build();
        // The step is dispatched with a list holding only this listener's animation state.
        List animations = Collections.singletonList(viewState);
        WindowInsetsAnimationDispatcher.dispatchStep(this.target, currentInsets, animations);
    }
}
