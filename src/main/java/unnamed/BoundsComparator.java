/*
 * Sorts screen items into reading order by filling two scratch Rect fields from each item's
 * fillBounds and comparing edge by edge, moving to the next edge only on a tie. Because the
 * scratch rects belong to the instance, one comparator must not serve overlapping compare calls.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

// Orders items by top, then left (mirrored when reverse), then bottom, then right (mirrored when reverse).
public final class BoundsComparator implements Comparator {
    public final Rect firstBounds;
    public final LayoutHelper layoutHelper;
    public final boolean reverse;
    public final Rect secondBounds;

    public BoundsComparator(boolean reverse, LayoutHelper layoutHelper) {
        this.reverse = reverse;
        this.layoutHelper = layoutHelper;
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        ((ScreenItem) first).fillBounds(this.firstBounds);
        ((ScreenItem) second).fillBounds(this.secondBounds);
        int firstTop = this.firstBounds.top;
        int secondTop = this.secondBounds.top;
        if (firstTop < secondTop) {
            return -1;
        }
        if (firstTop > secondTop) {
            return 1;
        }
        int firstLeft = this.firstBounds.left;
        int secondLeft = this.secondBounds.left;
        // With reverse true and lefts of 10 and 20, this returns 1, so on a shared top row the
        // item further right sorts first.
        if (firstLeft < secondLeft) {
            return this.reverse ? 1 : -1;
        }
        if (firstLeft > secondLeft) {
            // reverse ^ true is the negation of reverse, so this branch mirrors the one above it.
            return this.reverse ^ true ? 1 : -1;
        }
        int firstBottom = this.firstBounds.bottom;
        int secondBottom = this.secondBounds.bottom;
        if (firstBottom < secondBottom) {
            return -1;
        }
        if (firstBottom > secondBottom) {
            return 1;
        }
        int firstRight = this.firstBounds.right;
        int secondRight = this.secondBounds.right;
        if (firstRight < secondRight) {
            return this.reverse ? 1 : -1;
        }
        if (firstRight > secondRight) {
            return this.reverse ^ true ? 1 : -1;
        }
        return 0;
    }
}
