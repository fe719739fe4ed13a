/*
 * Measure policy, shared as INSTANCE, that sizes its layout to the width and height read from
 * constraints j and places through PLACEMENT_BLOCK. The measurables are null-checked but never
 * measured.
 */
package unnamed;

import java.util.List;

public final class ConstrainedMeasurePolicy implements ComposeStateHolder {

    public static final ConstrainedMeasurePolicy INSTANCE = new ConstrainedMeasurePolicy();

    @Override
    public final MeasureOutcome measure(MeasureScope measureScope, List list, long j) {
        Preconditions.checkNotNullParam("$this$measure", measureScope);
        Preconditions.checkNotNullParam("measurables", list);
        int width = ConstraintsHelper.widthOf(j);
        int height = ConstraintsHelper.heightOf(j);
        ComposeLambda3 placementBlock = ComposeLambda3.PLACEMENT_BLOCK;
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }
}
