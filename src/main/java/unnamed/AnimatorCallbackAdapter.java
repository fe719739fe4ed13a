/*
 * Animator listener that routes callbacks by kind: kind 0 forwards start, end and cancel to an
 * AnimationCallbacks target, passing the stored view on cancel, while any other kind reacts only
 * to end by finishing a ViewState's animation and dispatching prepare for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object first;
    public final Object target;
    public final Object view;

    /**
     * Argument order differs from field order: obj2 becomes the callback target and obj3 the view.
     */
    public AnimatorCallbackAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.target = obj2;
        this.view = obj3;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationCallbacks) this.target).onCancel((View) this.view);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationCallbacks) this.target).onEnd();
                return;
            default:
                ViewState viewState = (ViewState) this.target;
                // The fraction is forced to 1.0 first, so dispatchPrepare runs with the
                // ViewState's animation at its final fraction.
                viewState.animation.setFraction(1.0f);
                WindowInsetsAnimationDispatcher.dispatchPrepare((View) this.view, viewState);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationCallbacks) this.target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
