/*
 * A layout measure policy that places children at rectangles supplied by the placements function
 * on each measure pass. Rectangle i sizes and positions measurable i. The layout takes its own
 * size from the incoming constraints, not from the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlacementsMeasurePolicy implements MeasurePolicy {
    public final Function0 placements;

    public PlacementsMeasurePolicy(Function0 function0) {
        Intrinsics.checkNotNullParameter("placements", function0);
        this.placements = function0;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Intrinsics.checkNotNullParameter("$this$measure", measureScope);
        Intrinsics.checkNotNullParameter("measurables", list);
        List list2 = (List) this.placements.invoke();
        ArrayList arrayList2 = null;
        if (list2 != null) {
            // A null rectangle skips its measurable but keeps the index pairing. The measurables
            // list must therefore be at least as long as the rectangle list, up to its last
            // non-null entry.
            arrayList2 = new ArrayList<>(list2.size());
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                Rect2 rect2 = (Rect2) list2.get(i);
                AccountEntry accountEntry;
                if (rect2 != null) {
                    EntryLookup measurable = (EntryLookup) list.get(i);
                    // Width and height are floored, so a rectangle from left 2.5 to right 12.9
                    // measures its child with width 10.
                    CacheEntry item = measurable.getItem(Constraints.create((int) ((float) Math.floor((double) (rect2.right - rect2.left))), (int) ((float) Math.floor((double) (rect2.bottom - rect2.top))), 5));
                    long offset = Offset.Offset(MathUtils3.toPixels(rect2.left), MathUtils3.toPixels(rect2.top));
                    accountEntry = new AccountEntry(item, new Timestamp(offset));
                } else {
                    accountEntry = null;
                }
                if (accountEntry != null) {
                    arrayList2.add(accountEntry);
                }
            }
        }
        int width = ConstraintUtils.width(j);
        int height = ConstraintUtils.height(j);
        LayoutLambda layoutLambda = new LayoutLambda(3, arrayList2);
        return measureScope.layout(width, height, EmptyMap.EMPTY, layoutLambda);
    }
}
