/*
 * Two-argument function whose behaviour depends on variant. Variant 0 takes a ListChangeScope and
 * a PackedOffset, dispatches the change, and then tells the adapter which range changed. Any other
 * variant compares an old list with a new one. It returns TRUE only when both lists have the same
 * size and their first elements have equal adapter indexes.
 */
package unnamed;

import java.util.List;

public final class ListDiffFunction extends LambdaBase implements SuspendFunction2 {
    public final ObservableList adapter;
    public final int variant;

    public ListDiffFunction(ObservableList observableList, int i) {
        super(2);
        this.variant = i;
        this.adapter = observableList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean secondValue;
        switch (variant) {
            case 0: {
                ListChangeScope process = (ListChangeScope) obj;
                final long v4 = ((PackedOffset) obj2).packedValue;

                Preconditions.checkNotNullParameter("change", process);
                process.dispatch();
                // The packed X becomes the first argument and Y the second, each narrowed to int.
                this.adapter.notifyRangeChanged((int) PackedOffset.getX(v4), (int) PackedOffset.getY(v4));
                return ruc.a;
            }
            default: {
                List oldList = (List) obj;
                List newList = (List) obj2;
                Preconditions.checkNotNullParameter("old", oldList);
                Preconditions.checkNotNullParameter("new", newList);

                Object oldFirst = ListUtils.firstOrNull(oldList);
                // An empty list gives a null index instead of calling indexOf. For example, old
                // [a, b] and new [a, c] match in index and size and give TRUE, while new [c]
                // differs in size and gives FALSE.
                Integer oldIndex = oldFirst != null ? Integer.valueOf(adapter.indexOf(oldFirst)) : null;
                Object newFirst = ListUtils.firstOrNull(newList);
                Integer newIndex = newFirst != null ? Integer.valueOf(adapter.indexOf(newFirst)) : null;

                // If different
                if (!Preconditions.areEqual(oldIndex, newIndex)) {
                    secondValue = Boolean.FALSE;
                }
                // If different size
                else if (oldList.size() != newList.size()) {
                    secondValue = Boolean.FALSE;
                } else secondValue = Boolean.TRUE;

                return secondValue;
            }
        }
    }
}
