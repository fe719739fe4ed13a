/*
 * Sets how a smooth scroller behaves from a mode number fixed at construction, with owner holding
 * the object that mode needs. Mode 0 treats owner as a SnapController: it caps the scroll time
 * and, once the target view is found, asks the controller for the snap distance and builds a
 * decelerating scroll action. Modes 1 and 2 mostly defer to BaseSmoothScroller, and mode 1 uses a
 * slower speed value than modes 0 and 2.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSnapScroller extends BaseSmoothScroller {
    public final int mode;
    /**
     * Its type depends on mode: onTargetFound casts it to SnapController in mode 0, and the mode-1
     * branches cast it to CarouselLayoutManager; mode 2 never reads it.
     */
    public final Object owner;

    public CarouselSnapScroller(Object owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override // unnamed.BaseSmoothScroller
    public final int dxToMakeVisible(View view, int preference) {
        switch (this.mode) {
            case 1:
                ((CarouselLayoutManager) this.owner).getClass();
                throw null;
            default:
                return super.dxToMakeVisible(view, preference);
        }
    }

    @Override // unnamed.BaseSmoothScroller
    public final float speedPerPixel(DisplayMetrics displayMetrics) {
        // Modes 0 and 2 return four times the mode-1 value; at a densityDpi of 160 that is 0.625
        // against 0.15625.
        switch (this.mode) {
            case 0:
                return 100.0f / displayMetrics.densityDpi;
            case 1:
            default:
                return 25.0f / displayMetrics.densityDpi;
            case 2:
                return 100.0f / displayMetrics.densityDpi;
        }
    }

    @Override // unnamed.BaseSmoothScroller
    public final int timeForScrolling(int distance) {
        switch (this.mode) {
            case 0:
                // In mode 0 this never reports more than 100, whatever the distance.
                return Math.min(100, super.timeForScrolling(distance));
            case 1:
            default:
                return super.timeForScrolling(distance);
            case 2:
                return super.timeForScrolling(distance);
        }
    }

    @Override // unnamed.BaseSmoothScroller
    public final PointF scrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 1:
                ((CarouselLayoutManager) this.owner).getClass();
                return null;
            case 2:
                return super.scrollVectorForPosition(targetPosition);
            default:
                return super.scrollVectorForPosition(targetPosition);
        }
    }

    @Override // unnamed.BaseSmoothScroller
    public final void onTargetFound(View view, ScrollState scrollState, ScrollAction scrollAction) {
        switch (this.mode) {
            case 0:
                SnapController snapController = (SnapController) this.owner;
                int[] distances = snapController.distanceToSnap(snapController.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The scrolling time for the larger of the two axis distances is divided by 0.3356
                // and rounded up; since timeForScrolling is capped at 100 in this mode, duration
                // is at most ceil(100 / 0.3356) = 298.
                int duration = (int) Math.ceil(timeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // When duration is not positive, the scroll action is left as it was.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
                    scrollAction.dx = dx;
                    scrollAction.dy = dy;
                    scrollAction.duration = duration;
                    scrollAction.interpolator = decelerateInterpolator;
                    scrollAction.changed = true;
                    break;
                }
                break;
            default:
                super.onTargetFound(view, scrollState, scrollAction);
                break;
        }
    }
}
