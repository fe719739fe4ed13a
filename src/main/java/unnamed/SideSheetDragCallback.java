/*
 * Drag callback for a SideSheetBehavior's sheet. It allows horizontal movement only, keeps the
 * view referenced by p in step with the sheet through its right margin, and on release picks state
 * 3 or 5 and hands it to s.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // For example, with a min left of 100 and m of 400, a proposed left of 50 becomes 100 and
        // 450 becomes 400.
        return Ranges.clamp(i, sideSheetBehavior.a.getMinLeft(), sideSheetBehavior.m);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top pins the sheet vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return this.sideSheet.m;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only state 1 is acted on, and r(1) is called only when g is set.
        if (i != 1) {
            return;
        }
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        if (sideSheetBehavior.g) {
            sideSheetBehavior.r(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        Reference reference = sideSheetBehavior.p;
        // If p is unset, its view is gone, or it has no margin params, the margin step is skipped.
        View view2 = reference != null ? (View) reference.get() : null;
        if (view2 != null && (marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams()) != null) {
            SideSheetHelper sideSheetHelper = sideSheetBehavior.a;
            int left = view.getLeft();
            view.getRight();
            if (left <= ((SideSheetBehavior) sideSheetHelper.sideSheet).m) {
                // With m at 300 and left at 100, rightMargin becomes 200. A left beyond m leaves
                // the margin unchanged.
                marginLayoutParams.rightMargin = ((SideSheetBehavior) sideSheetHelper.sideSheet).m - left;
            }
            view2.setLayoutParams(marginLayoutParams);
        }
        Set callbacks = sideSheetBehavior.t;
        if (callbacks.isEmpty()) {
            return;
        }
        SideSheetHelper sideSheetHelper2 = sideSheetBehavior.a;
        sideSheetHelper2.getMaxLeft();
        sideSheetHelper2.getMinLeft();
        Iterator it = callbacks.iterator();
        if (it.hasNext()) {
            Casts.cast(it.next());
            throw null;
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        SideSheetHelper sideSheetHelper = sideSheetBehavior.a;
        int i;
        // Any negative x velocity settles at 3. Otherwise, when |k·f + right| exceeds 0.5, it
        // settles at 5 if x speed beats y speed with f2 above 500, or if left exceeds half of
        // maxLeft minus minLeft, and at 3 otherwise. For example, f 0, f2 0, left 250, min 100 and
        // max 600 gives 250, not above 250, so 3.
        if (!(f < 0.0f)) {
            float right = Math.abs(((SideSheetBehavior) sideSheetHelper.sideSheet).k * f + view.getRight());
            if (right > 0.5f) {
                boolean z = Math.abs(f) > Math.abs(f2) && f2 > 500;
                if (z || view.getLeft() > (sideSheetHelper.getMaxLeft() - sideSheetHelper.getMinLeft()) / 2) {
                    i = 5;
                } else {
                    i = 3;
                }
            } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                // Picks whichever of min and max left lies nearer the left edge; a tie goes to 5.
                int left = view.getLeft();
                if (Math.abs(left - sideSheetHelper.getMinLeft()) < Math.abs(left - sideSheetHelper.getMaxLeft())) {
                    i = 3;
                } else {
                    i = 5;
                }
            } else {
                i = 5;
            }
        } else {
            i = 3;
        }
        sideSheetBehavior.s(view, i, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // Capture is refused while h is 1; otherwise only the view held in o, compared by
        // identity, is captured.
        if (sideSheetBehavior.h == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.o;
        return reference != null && reference.get() == view;
    }
}
