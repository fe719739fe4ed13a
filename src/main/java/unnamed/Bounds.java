/*
 * Mutable rectangle of view edges in pixels, filled from constructor arguments or copied from a
 * holder's item view, with a check of whether its extent along one axis is larger than one pixel.
 */
package unnamed;

import android.view.View;

public final class Bounds {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean canScroll(int orientation) {
        // Orientation 1 tests height and any other value tests width, so an extent of exactly 1,
        // such as top 10 and bottom 11, returns false.
        if (orientation == 1) {
            return this.bottom - this.top > 1;
        }
        return this.right - this.left > 1;
    }

    public final void copyBoundsFrom(ItemHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        this.right = view.getRight();
        this.bottom = view.getBottom();
    }
}
