/*
 * Reorders lists of items through caller-supplied selectors and updaters, then returns only the
 * entries that differ from the input. Both reorder methods split the list, join the parts in a new
 * order, renumber every entry and pass the result to difference(). Anything difference() finds in
 * the original set is dropped, so items left untouched do not come back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReorderUtils {

    /**
     * Moves the items with the given id to just after afterId (to the top when afterId is absent),
     * renumbers every item from 1 and returns only the items that differ from the originals.
     */
    public static ArrayList moveItemsAfter(List list, Function1 idSelector, Function1 positionSelector, Function2 positionUpdater, String id, String afterId) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(id, "id");
        ArrayList moved = new ArrayList();
        ArrayList others = new ArrayList();
        for (Object next : list) {
            // An afterId that matches one of the moved items is never found among the others, so
            // the moved items go to the top.
            if (Intrinsics.areEqual(idSelector.invoke(next), id)) {
                moved.add(next);
            } else {
                others.add(next);
            }
        }
        Iterator it = others.iterator();
        int index = 0;
        int anchorIndex = 0;
        // Counts the others before afterId. If afterId is absent this becomes -1, so after the
        // increment the split point is 0 (the moved items go first). If afterId is found at k,
        // the split point is k+1.
        while (true) {
            if (!it.hasNext()) {
                anchorIndex = -1;
                break;
            } else if (Intrinsics.areEqual(idSelector.invoke(it.next()), afterId)) {
                break;
            } else {
                anchorIndex++;
            }
        }
        anchorIndex++;
        List head = CollectionsKt.plus(others.subList(0, anchorIndex), moved);
        // Example: ids a, b, c with id "a" and afterId "c". Moved is [a] and others is [b, c]; "c"
        // is found at 1, so the split is 2, giving [b, c, a], renumbered 1, 2, 3.
        List reordered = CollectionsKt.plus(head, others.subList(anchorIndex, others.size()));
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(reordered, 10));
        for (Object item : reordered) {
            int position = index + 1;
            // This is only reached once the int counter has overflowed past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Integer current = (Integer) positionSelector.invoke(item);
            // The updater is called only when the stored position is null or wrong. Items it does
            // not touch stay the same objects, so difference() drops them.
            if (current == null || position != current.intValue()) {
                item = positionUpdater.invoke(item, Integer.valueOf(position));
            }
            updated.add(item);
            index = position;
        }
        return difference(list, updated);
    }

    public static ArrayList reorderItems(List list, Function1 isMoved, Function1 insertAfter, Function2 indexUpdater) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(insertAfter, "insertAfter");
        ArrayList moved = new ArrayList();
        ArrayList others = new ArrayList();
        for (Object next : list) {
            if (((Boolean) isMoved.invoke(next)).booleanValue()) {
                moved.add(next);
            } else {
                others.add(next);
            }
        }
        ArrayList anchors = new ArrayList();
        ArrayList rest = new ArrayList();
        for (Object next : others) {
            if (((Boolean) insertAfter.invoke(next)).booleanValue()) {
                anchors.add(next);
            } else {
                rest.add(next);
            }
        }
        // The final order is rest, then moved, then insertAfter items. For example, [X moved, Y
        // insertAfter, Z] becomes [Z, X, Y].
        List plus = CollectionsKt.plus(rest, CollectionsKt.plus(moved, anchors));
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(plus, 10));
        int index = 0;
        for (Object next : plus) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Unlike moveItemsAfter, every item goes through the updater, with zero-based indexes.
            updated.add(indexUpdater.invoke(Integer.valueOf(index), next));
            index = nextIndex;
        }
        return difference(list, updated);
    }

    /**
     * Keeps the order of arrayList and uses equals/hashCode for membership. Duplicates not in the
     * original are all kept, and an empty original returns every element.
     */
    public static ArrayList difference(List list, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(list, "original");
        Set set = CollectionsKt.toSet(list);
        ArrayList result = new ArrayList();
        for (Object next : arrayList) {
            if (!set.contains(next)) {
                result.add(next);
            }
        }
        return result;
    }

    public abstract void write(byte[] buffer, int offset, int length);
}
