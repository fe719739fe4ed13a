/*
 * Describes one line of placeables laid along a vertical or horizontal main axis and records where
 * it is placed. The constructor takes the largest placeable extent along the main axis as the
 * line's size. position then stores the packed offset, row and column, and the offset bounds
 * widened by padding; vertical lines mirror their cross-axis offset for right-to-left layouts.
 */
package unnamed;

import java.util.List;

public final class LineLayout {
    public final int index;
    public final Object key;
    public final boolean vertical;
    public final int crossAxisSize;
    public final boolean reverse;
    public final LayoutDirection layoutDirection;
    public final int beforePadding;
    public final int afterPadding;
    public final List placeables;
    public final long packedValue;
    public final Object data;
    public final int mainAxisSize;
    public final int mainAxisSizeWithSpacing;
    public int layoutSize;
    public long offset;
    public int row;
    public int column;
    public int minOffset;
    public int maxOffset;

    public LineLayout(int index, Object key, boolean vertical, int crossAxisSize, int spacing, boolean reverse, LayoutDirection layoutDirection, int beforePadding, int afterPadding, List placeables, long packedValue, Object data) {
        ArgChecks.checkNotNull("layoutDirection", layoutDirection);
        this.index = index;
        this.key = key;
        this.vertical = vertical;
        this.crossAxisSize = crossAxisSize;
        this.reverse = reverse;
        this.layoutDirection = layoutDirection;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.placeables = placeables;
        this.packedValue = packedValue;
        this.data = data;
        // Integer.MIN_VALUE marks the line as not yet positioned; position replaces it.
        this.layoutSize = Integer.MIN_VALUE;
        int size = placeables.size();
        int maxSize = 0;
        for (int position = 0; position < size; position++) {
            CacheEntry entry = (CacheEntry) this.placeables.get(position);
            maxSize = Math.max(maxSize, this.vertical ? entry.height : entry.width);
        }
        this.mainAxisSize = maxSize;
        // Spacing may be negative, and the sum is clamped at 0: sizes 40 and 60 with spacing -80
        // give 60 - 80 = -20, which is stored as 0.
        int withSpacing = this.mainAxisSize + spacing;
        this.mainAxisSizeWithSpacing = withSpacing >= 0 ? withSpacing : 0;
        this.offset = Timestamp.INITIAL;
        // row and column stay -1 until position is called with real values.
        this.row = -1;
        this.column = -1;
    }

    public static void positionDefault(LineLayout lineLayout, int mainOffset, int crossOffset, int width, int height) {
        lineLayout.position(mainOffset, crossOffset, width, height, -1, -1);
    }

    public final int mainAxisPosition(long packed) {
        // Vertical lines take the main-axis value from the low bits, and horizontal ones take it
        // from the high 32 bits.
        return this.vertical ? Timestamp.lowBits(packed) : (int) (packed >> 32);
    }

    public final Object parentData(int position) {
        return ((CacheEntry) this.placeables.get(position)).getData();
    }

    public final int placeableCount() {
        return this.placeables.size();
    }

    public final void position(int mainOffset, int crossOffset, int width, int height, int row, int column) {
        this.layoutSize = this.vertical ? height : width;
        if (!this.vertical) {
            width = height;
        }
        // Mirror the cross-axis offset for right-to-left layouts.
        if (this.vertical && this.layoutDirection == LayoutDirection.Rtl) {
            // For example, a width of 300, crossOffset 20 and crossAxisSize 100 give 300 - 20 -
            // 100 = 180, the same gap measured from the other edge.
            crossOffset = (width - crossOffset) - this.crossAxisSize;
        }
        this.offset = this.vertical ? SelectionCalc.pack(crossOffset, mainOffset) : SelectionCalc.pack(mainOffset, crossOffset);
        this.row = row;
        this.column = column;
        // The bounds reach into the padding: beforePadding 8, a layout size of 500 and
        // afterPadding 16 give -8 to 516.
        this.minOffset = -this.beforePadding;
        this.maxOffset = this.layoutSize + this.afterPadding;
    }
}
