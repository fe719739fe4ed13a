/*
 * A layout policy that sizes its box to the largest child. measure measures every child with the
 * same constraints and takes the greatest width and the greatest height, each from whichever child
 * has it (0 when there are no children). It then writes the packed size into the shared ScopeState
 * and lays out every placeable. The four intrinsic methods call maxIntrinsic with a different kind
 * code, which IntrinsicSizeFilter uses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScopeMeasurePolicy implements ComposeStateHolder {

    public final ScopeState scope;

    public ScopeMeasurePolicy(ScopeState scope) {
        Preconditions.checkNotNullParameter("scope", scope);
        this.scope = scope;
    }

    /**
     * Maps each child on its own, as a one-element sequence, through IntrinsicSizeFilter and keeps
     * the largest non-null result. Example: results 10, null, 25 give 25. An empty list or
     * all-null results give null.
     */
    private static Integer maxIntrinsic(List measurables, int i, int kind) {
        Integer max = null;
        for (int k = 0; k < measurables.size(); k++) {
            Integer num = (Integer) UtilsKt.firstOrNull(UtilsKt.mapSequence(ListUtils.asSequence(measurables.subList(k, k + 1)), new IntrinsicSizeFilter(i, kind)));
            if (num != null && (max == null || num.intValue() > max.intValue())) {
                max = num;
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope receiver, List measurables, int i) {
        Preconditions.checkNotNullParameter("<this>", receiver);
        // Uses the maximum over the children. Returns 0
        // when the sequence yields none.
        Integer num = maxIntrinsic(measurables, i, 4);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope receiver, List measurables, int i) {
        Preconditions.checkNotNullParameter("<this>", receiver);
        // Same as the other intrinsic methods, but passes kind code 7. No value yields 0.
        Integer num = maxIntrinsic(measurables, i, 7);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope receiver, List measurables, int i) {
        Preconditions.checkNotNullParameter("<this>", receiver);
        // Passes kind code 6, and falls back to 0 when no child yields a value.
        Integer num = maxIntrinsic(measurables, i, 6);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope receiver, List measurables, int i) {
        Preconditions.checkNotNullParameter("<this>", receiver);
        // Passes kind code 5, and falls back to 0 when no child yields a value.
        Integer num = maxIntrinsic(measurables, i, 5);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List measurables, long constraints) {
        Preconditions.checkNotNullParameter("$this$measure", measureScope);
        Preconditions.checkNotNullParameter("measurables", measurables);
        // Each child is measured with the same constraints, in order, so the indexes of placeables
        // match those of measurables.
        ArrayList placeables = new ArrayList(CollectionUtils.collectionSizeOrDefault(measurables, 10));
        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            placeables.add(((EntryLookup) it.next()).getItem(constraints));
        }
        // index starts at 1 because element 0 seeds the tallest search further down.
        int index = 1;
        LayoutItem layoutItem = null;
        // Widest placeable
        if (!placeables.isEmpty()) {
            LayoutItem widest = (LayoutItem) placeables.get(0);
            int maxWidth = widest.width;
            int lastIndex = CollectionUtils2.getLastIndex(placeables);
            if (1 <= lastIndex) {
                int widthIndex = 1;
                while (true) {
                    LayoutItem candidate = (LayoutItem) placeables.get(widthIndex);
                    int candidateWidth = candidate.width;
                    // The comparison is strict, so ties keep the earlier child. Widths 30, 50, 50
                    // pick the second child, giving 50.
                    if (maxWidth < candidateWidth) {
                        widest = candidate;
                        maxWidth = candidateWidth;
                    }
                    if (widthIndex == lastIndex) {
                        break;
                    }
                    widthIndex++;
                }
            }
            layoutItem = widest;
        }
        // With no children, layoutItem stays null and the width is 0.
        int width = layoutItem != null ? layoutItem.width : 0;
        // Tallest placeable
        if (!placeables.isEmpty()) {
            LayoutItem tallest = (LayoutItem) placeables.get(0);
            int maxHeight = tallest.height;
            int lastIndex2 = CollectionUtils2.getLastIndex(placeables);
            if (1 <= lastIndex2) {
                while (true) {
                    LayoutItem candidate = (LayoutItem) placeables.get(index);
                    int candidateHeight = candidate.height;
                    if (maxHeight < candidateHeight) {
                        tallest = candidate;
                        maxHeight = candidateHeight;
                    }
                    if (index == lastIndex2) {
                        break;
                    }
                    index++;
                }
            }
            // layoutItem is reused and now holds the tallest child instead of the widest.
            layoutItem = tallest;
        }
        // Width and height can come from different children: sizes 30x10 and 20x40 give a 30x40
        // box.
        int height = layoutItem != null ? layoutItem.height : 0;
        ScopeState scopeState = this.scope;
        // The packed size is published to the shared scope state before the layout result is
        // built.
        scopeState.value.setValue(new PackedSize(IntSizeUtils.pack(width, height)));
        return measureScope.layout(width, height, EmptyMapHolder.INSTANCE, new LayoutBlock(0, placeables));
    }
}
