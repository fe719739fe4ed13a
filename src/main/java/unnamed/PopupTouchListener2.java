/*
 * Touch listener that routes a view's touches either into a popup or into its own press tracking.
 * While isShowing is true, each event is copied, moved into the popup content view's coordinates
 * and forwarded; up, cancel or a failed forward dismisses the popup. Otherwise ACTION_DOWN posts
 * press and long-press runnables, and up or cancel removes them. A move past the view's bounds
 * plus slop also removes them and lets shouldHandleTouch claim the gesture. A claimed gesture
 * sends a cancel to the view itself and makes later events go down the forwarding path.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener2 implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Records whether the previous event was consumed, and so chooses the branch onTouch takes
     * next.
     */
    public boolean isShowing;
    /**
     * Pointer id taken on ACTION_DOWN and used for move checks and forwarding; set to -1 on
     * detach.
     */
    public int activePointerId;
    public final View view;
    /**
     * Both runnables are created once, on the first ACTION_DOWN, and reused; kind 1 is the long
     * press and kind 0 the press.
     */
    public PressRunnable pendingLongPress;
    public PressRunnable pendingPress;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Reused buffer for screen x and y, so forwarding does not allocate an array per event.
     */
    public final int[] locationBuf = new int[2];

    public abstract boolean shouldHandleTouch();
    public abstract Popup getPopup();

    public PopupTouchListener2(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // The average of the system long-press timeout and the tap timeout, truncated; for example
        // 400 and 100 give 250.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    /**
     * Always returns true, so onTouch treats every unhandled forwarded event as ending forwarding.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();

        if (popup != null && popup.isVisible()) {
            popup.dismiss();
        }

        return true;
    }

    /**
     * Does nothing for a runnable not yet created.
     */
    public final void cancelPendingCallbacks() {
        if (pendingLongPress != null) {
            view.removeCallbacks(pendingLongPress);
        }

        if (pendingPress != null) {
            view.removeCallbacks(pendingPress);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasShowing = isShowing;
        boolean wasConsumed = false;
        View view2 = this.view;
        if (wasShowing) {
            boolean handled = false;
            Popup popup = getPopup();
            if (popup != null && popup.isVisible()) {
                PopupContentView popupView = (PopupContentView) popup.getContentView();
                if (popupView != null && popupView.isShown()) {
                    // Works on a copy so that moving it leaves the caller's event unchanged.
                    MotionEvent newEvent = MotionEvent.obtainNoHistory(event);
                    int[] locationBuf = this.locationBuf;
                    view2.getLocationOnScreen(locationBuf);
                    // Adds this view's screen position and then subtracts the popup's. With the
                    // view at (100, 200) and the popup at (80, 300), a touch at (10, 10) becomes
                    // (30, -90).
                    newEvent.offsetLocation(locationBuf[0], locationBuf[1]);
                    popupView.getLocationOnScreen(locationBuf);
                    newEvent.offsetLocation(-locationBuf[0], -locationBuf[1]);
                    boolean dispatched = popupView.forwardTouchEvent(newEvent, activePointerId);
                    newEvent.recycle();
                    int action = event.getActionMasked();
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; the gesture ends there, so
                    // forwarding stops even after a successful dispatch.
                    if (dispatched && (action != 1 && action != 3)) {
                        handled = true;
                    }
                }
            }
            // Because dismissPopup returns true, wasConsumed is false exactly when the event was
            // not handled.
            if (!handled && dismissPopup()) {
                wasConsumed = false;
            } else {
                wasConsumed = true;
            }
        } else {
            boolean handled = false;
            // A disabled view starts no tracking, so handled stays false.
            if (view2.isEnabled()) {
                int action = event.getActionMasked();
                switch (action) {
                    // ACTION_UP ends the gesture before either runnable fires.
                    case 1:
                        cancelPendingCallbacks();
                        break;
                    // ACTION_MOVE: checks whether the tracked pointer has left the view.
                    case 2: {
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            float slop = touchSlop;
                            // Uses local coordinates with a slop margin on every side; with a
                            // width of 100 and a slop of 8, x stays inside from -8 up to but not
                            // including 108.
                            boolean inBounds = x >= -slop && y >= -slop && x < (float) (view2.getRight() - view2.getLeft()) + slop && y < (float) (view2.getBottom() - view2.getTop()) + slop;
                            if (!inBounds) {
                                cancelPendingCallbacks();
                                // Stops ancestors from intercepting, so later events of this
                                // gesture keep reaching this listener.
                                view2.getParent().requestDisallowInterceptTouchEvent(true);
                                handled = true;
                            }
                        }
                        break;
                    }
                    case 3:
                        cancelPendingCallbacks();
                        break;
                    // ACTION_DOWN records the first pointer and schedules both runnables against
                    // the view.
                    case 0:
                        activePointerId = event.getPointerId(0);
                        if (pendingPress == null) {
                            pendingPress = new PressRunnable(this, 0);
                        }
                        view2.postDelayed(pendingPress, tapTimeout);
                        if (pendingLongPress == null) {
                            pendingLongPress = new PressRunnable(this, 1);
                        }
                        view2.postDelayed(pendingLongPress, longPressTimeout);
                        break;
                }
            }
            // Only an out-of-bounds move sets handled, and the subclass then decides whether to
            // claim the gesture.
            if (handled && shouldHandleTouch()) {
                wasConsumed = true;
            }
            if (wasConsumed) {
                long now = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL at (0, 0) sent to the view's own onTouchEvent, so the
                // view ends its own handling of this gesture.
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                view2.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        isShowing = wasConsumed;
        // Reports true on the event that ends forwarding too, because wasShowing still holds.
        return wasConsumed || wasShowing;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        isShowing = false;
        activePointerId = -1;
        if (pendingPress != null) {
            this.view.removeCallbacks(pendingPress);
        }
    }
}
