/*
 * A deferred touch action for a popup listener, run later with an action code chosen at
 * construction. Code 0 only stops the view's parent from intercepting touches. Any other code
 * cancels the listener's pending callbacks. Then, when the view qualifies, it cancels the view's
 * own touch handling and marks the listener as showing.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    public final int action;
    public final PopupTouchListener2 owner;

    public PressRunnable(PopupTouchListener2 listener, int action) {
        this.action = action;
        owner = listener;
    }

    public final void run() {
        int action = this.action;
        PopupTouchListener2 listener = this.owner;
        switch(action){
            case 0:
                // A view with no parent returns null here, and the request is then skipped.
                ViewParent parent =  listener.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                return;
            default:
                listener.cancelPendingCallbacks();
                View view = listener.view;
                // Takes over only for an enabled view that is not long-clickable and that the
                // listener agrees to handle.
                if (view.isEnabled() && !view.isLongClickable() && listener.shouldHandleTouch()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    // Action 3 is MotionEvent.ACTION_CANCEL, so the view ends its current gesture.
                    // The event is recycled right after it is delivered.
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    listener.isShowing = true;
                }
                return;
        }
    }
}
