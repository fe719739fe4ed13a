/*
 * Keeps overlayView in the parent's ViewGroupOverlay in step with a transition's lifecycle.
 * onStart takes the view out of the overlay. onDestroy puts it back if it is detached, and
 * otherwise cancels the transition. onTransitionEnd clears the save_overlay_view tag on view,
 * removes the overlay view and hands this listener to callback.finish.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public final class OverlayTransitionListener extends NoOpLifecycleObserver {
    public final OverlayAnimator transition;
    public final ViewGroup parent;
    public final View overlayView;
    public final View view;

    public OverlayTransitionListener(
        OverlayAnimator transition,
        ViewGroup parent,
        View overlayView,
        View view) {
        this.transition = transition;
        this.parent = parent;
        this.overlayView = overlayView;
        this.view = view;
    }

    @Override
    public final void onTransitionEnd(TransitionCallback callback) {
        // Clearing the tag drops the saved reference from view before the overlay view is removed.
        view.setTag(TransitionIds.save_overlay_view, null);
        ((ViewGroupOverlay) new SessionHost(parent).overlay).remove(overlayView);
        callback.finish(this);
    }

    @Override
    public final void onStart() {
        ((ViewGroupOverlay) new SessionHost(parent).overlay).remove(overlayView);
    }

    @Override
    public final void onDestroy() {
        // A detached overlay view is put back into the overlay. One that already has a parent is
        // left where it is, and the transition is cancelled instead.
        if (overlayView.getParent() == null) {
            ((ViewGroupOverlay) new SessionHost(parent).overlay).add(overlayView);
        } else {
            transition.cancel();
        }
    }
}
