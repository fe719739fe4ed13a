/*
 * Handles vertical touch tracking for a CoordinatorLayout child: while isDragging is set,
 * onInterceptTouchEvent takes over moves that pass the touch slop, and onTouchEvent follows the
 * active pointer and clears the drag state when the gesture ends. Both handlers share the active
 * pointer id, the last Y position, the dragging flag and an optional VelocityTracker, which
 * records events while it exists and is recycled on up or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {
    /**
     * Holds INVALID_POINTER_ID while no pointer is followed; onInterceptTouchEvent then declines
     * every move event.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public boolean isDragging;

    /**
     * Last Y of the active pointer in pixels, cut to an int; move distances are measured from it.
     */
    public int lastMotionY;

    public VelocityTracker velocityTracker;

    /**
     * -1 means the scaled touch slop has not been read yet; it is fetched once from the parent's
     * context on the first intercept call.
     */
    public int touchSlop = -1;

    public DragBehavior() {}

    public DragBehavior(int i) {
        super(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(
            CoordinatorLayout parent, View child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
            if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }

            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            // Intercepts only when the vertical distance exceeds the slop: with slop 8,
            // lastMotionY 100 and y 110 the difference is 10, so the event is taken and 110
            // becomes the new reference.
            final int y = (int) ev.getY(pointerIndex);
            final int yDiff = Math.abs(y - lastMotionY);
            if (yDiff > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }

        // Every event other than a down, including small moves, is recorded by the tracker if one
        // exists and left to the child.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
            return false;
        }

        // A down starts a new gesture, so any pointer kept from an earlier one is forgotten first.
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        ev.getX();
        ev.getY();
        ViewChecks.checkChild(child);
        // the check above does not return
        throw null;
    }

    @Override
    public final boolean onTouchEvent(final View view, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_UP:
                {
                    // Continue with the other pointer
                    final int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                    // If index 0 lifted, index 1 takes over, otherwise index 0 does; its Y is
                    // rounded, so 120.6 becomes 121.
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastMotionY = (int) (ev.getY(newPointerIndex) + 0.5f);
                    break;
                }

            case MotionEvent.ACTION_MOVE:
                {
                    // The active pointer may be absent from this event; the move is then not
                    // consumed.
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        lastMotionY = (int) ev.getY(pointerIndex);
                        Preconditions2.check(view);
                        // the check above does not return
                        throw null;
                    }
                    return false;
                }

            case MotionEvent.ACTION_UP:
                {
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);
                        velocityTracker.getYVelocity(activePointerId);
                        Preconditions2.check(view);
                        // the check above does not return
                        throw null;
                    }
                }
                // Fall through.
            case MotionEvent.ACTION_CANCEL:
                {
                    // Up falls through to here, so both up and cancel end the drag and forget the
                    // pointer; the tracker is nulled after recycle so no later event is added to a
                    // recycled tracker.
                    isDragging = false;
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                }

            default:
                break;
        }

        // After up or cancel the tracker is already null, so only events from the other cases are
        // recorded here.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return isDragging;
    }
}
