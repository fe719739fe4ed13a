/*
 * A base coordinator layout behavior: subclasses lay out a child through layoutChild, and an
 * offset is then kept on top of that layout. After each layout pass it records the child's top and
 * left in a lazily created OffsetHelper and reapplies its offsets.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends LayoutBehavior {
    public OffsetHelper viewOffsetHelper;
    public int pendingTopOffset = 0;

    public OffsetBehavior() {
    }

    public OffsetBehavior(int i) {
        super(0);
    }

    @Override // unnamed.LayoutBehavior
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new OffsetHelper(child);
        }
        OffsetHelper offsetHelper = this.viewOffsetHelper;
        View view = offsetHelper.view;
        offsetHelper.layoutTop = view.getTop();
        offsetHelper.layoutLeft = view.getLeft();
        this.viewOffsetHelper.applyOffsets();
        // A non-zero pendingTopOffset is applied once after layout, skipping applyOffsets if the
        // helper already holds that value, and is then reset to 0.
        int i = this.pendingTopOffset;
        if (i != 0) {
            OffsetHelper pendingHelper = this.viewOffsetHelper;
            if (pendingHelper.offsetTop != i) {
                pendingHelper.offsetTop = i;
                pendingHelper.applyOffsets();
            }
            this.pendingTopOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
