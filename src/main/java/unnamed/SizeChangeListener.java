/*
 * Receives a packed size and stores it as the owner's containerSize. When it differs from the
 * previous size, the owner's eight edge objects are resized and then the edges are invalidated and
 * updated.
 */
package unnamed;

public final class SizeChangeListener extends LambdaBase implements SuspendFunction1 {
    public final SizeOwner owner;

    public SizeChangeListener(SizeOwner sizeOwner) {
        super(1);
        this.owner = sizeOwner;
    }

    @Override
    public Object invoke(Object obj) {
        long packedSize = ((PackedSize) obj).packed;
        long newSize = SizeConversions.toSize(packedSize);
        SizeOwner owner = this.owner;
        // The comparison must use the old containerSize, so it has to run before the assignment on
        // the next line.
        boolean sizeChanged = !SizeUtils.isEqual(newSize, owner.containerSize);
        owner.containerSize = SizeConversions.toSize(packedSize);
        if (sizeChanged) {
            // Width is the high 32 bits of the packed value, so a high word of 100 gives width
            // 100. Top and bottom edges take (width, height), while left and right take (height,
            // width), swapping the axes.
            int width = (int) (packedSize >> 32);
            int height = PackedSize.heightOf(packedSize);
            owner.topEdge.setSize(width, height);
            owner.bottomEdge.setSize(width, PackedSize.heightOf(packedSize));
            owner.leftEdge.setSize(PackedSize.heightOf(packedSize), width);
            owner.rightEdge.setSize(PackedSize.heightOf(packedSize), width);
            owner.topEdgeAlt.setSize(width, PackedSize.heightOf(packedSize));
            owner.bottomEdgeAlt.setSize(width, PackedSize.heightOf(packedSize));
            owner.leftEdgeAlt.setSize(PackedSize.heightOf(packedSize), width);
            owner.rightEdgeAlt.setSize(PackedSize.heightOf(packedSize), width);
        }
        if (sizeChanged) {
            owner.invalidateEdges();
            owner.updateEdges();
        }
        return UnitValue.INSTANCE;
    }
}
