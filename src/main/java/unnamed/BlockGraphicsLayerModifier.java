/*
 * A layout modifier node that measures its single child with the incoming constraints and reports
 * the child's own width and height as its size. Placement goes through a PlacementLambda built
 * from the measured child and this node, and no alignment lines are added.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNodeBase2 implements LayoutModifier {
    /**
     * Public and mutable, so it can be replaced after construction. The placement lambda receives
     * this node rather than the block itself.
     */
    public SuspendFunction1 layerBlock;

    public BlockGraphicsLayerModifier(SuspendFunction1 layerBlock) {
        super();
        Intrinsics.checkNotNullParameter("layerBlock", layerBlock);
        this.layerBlock = layerBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, EntryLookup measurable, long constraints) {
        Intrinsics.checkNotNullParameter("$this$measure", measureScope);
        CacheEntry placeable = measurable.getItem(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(placeable, 16, this);
        return measureScope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + layerBlock + ")";
    }

    @Override
    public final boolean isSimple() {
        return false;
    }
}
