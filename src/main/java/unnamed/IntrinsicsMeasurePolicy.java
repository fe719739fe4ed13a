/*
 * Measure policy that sizes a layout from its children, all measured with the same constraints j.
 * With no children the layout takes the constraint's width and height. With one child it fits that
 * child's size. With several it fits the largest width and the largest height among them.
 * Placement goes to a block that holds the measured results, and every branch reports no alignment
 * entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicsMeasurePolicy extends MeasurePolicyBase {
    public static final IntrinsicsMeasurePolicy instance = new IntrinsicsMeasurePolicy();

    public IntrinsicsMeasurePolicy() {
        // This message is passed to the base class.
        super("Undefined intrinsics block and it is required");
    }

    @Override
    public final MeasureOutcome measure(MeasureScope measureScope, List list, long j) {
        UnaryFunction placement;
        ParamChecks.requireParameter("$this$measure", measureScope);
        ParamChecks.requireParameter("measurables", list);
        if (list.isEmpty()) {
            // With no children, the size comes straight from the constraints, and a placement that
            // does nothing is used.
            int j2 = ConstraintValues.width(j);
            int i = ConstraintValues.height(j);
            placement = ScopeLambda.noopLayout;
            return measureScope.place(j2, i, NoEntries.INSTANCE, placement);
        } else if (list.size() == 1) {
            CacheEntry entry = ((EntryLookup) list.get(0)).lookup(j);
            // The child's width and height each go through ConstraintFitting against j, so the
            // layout size comes from the fitted values rather than the raw ones.
            int o = ConstraintFitting.fitWidth(j, entry.width);
            int n = ConstraintFitting.fitHeight(j, entry.height);
            placement = new SingleLayoutBlock(entry, 9);
            return measureScope.place(o, n, NoEntries.INSTANCE, placement);
        } else {
            // Every child is measured exactly once before the maximum is taken, and the same
            // results are handed to the placement block.
            ArrayList arrayList = new ArrayList<>(list.size());
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(((EntryLookup) list.get(i2)).lookup(j));
            }
            // The layout takes the largest width and height among the children.
            int size2 = arrayList.size();
            // Both maxima start at 0, so the size is never negative. For example, children of
            // 40x10 and 25x30 give 40x30 before fitting.
            int i3 = 0;
            int i4 = 0;
            for (int i5 = 0; i5 < size2; i5++) {
                CacheEntry entry2 = (CacheEntry) arrayList.get(i5);
                i3 = Math.max(entry2.width, i3);
                i4 = Math.max(entry2.height, i4);
            }
            int o2 = ConstraintFitting.fitWidth(j, i3);
            int n2 = ConstraintFitting.fitHeight(j, i4);
            placement = new LayoutBlock(6, arrayList);
            return measureScope.place(o2, n2, NoEntries.INSTANCE, placement);
        }
    }
}
