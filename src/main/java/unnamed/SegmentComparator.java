/*
 * Compares entries of two segment lists at positions shifted by a shared anchor index, for callers
 * that count positions from that anchor.
 */
package unnamed;

public final class SegmentComparator {
    public final SegmentChain owner;
    public BaseCallback dataSource;
    public int anchorIndex;
    public ObjectList scrolledSegments;
    public ObjectList visibleSegments;
    public boolean isDirectionDown;

    public SegmentComparator(SegmentChain owner, BaseCallback dataSource, int anchorIndex, ObjectList scrolledSegments, ObjectList visibleSegments, boolean isDirectionDown) {
        this.owner = owner;
        this.dataSource = dataSource;
        this.anchorIndex = anchorIndex;
        this.scrolledSegments = scrolledSegments;
        this.visibleSegments = visibleSegments;
        this.isDirectionDown = isDirectionDown;
    }

    public final boolean itemsEqual(int oldItemPosition, int newItemPosition) {
        ObjectList scrolledSegments = this.scrolledSegments;
        int anchorIndex = this.anchorIndex;
        // Example: anchorIndex 3 with positions 0 and 2 compares scrolledSegments item 3 with
        // visibleSegments item 5; both must be GlacierEntity, and a nonzero result from b.a counts
        // as equal.
        return androidx.compose.ui.node.b.a((GlacierEntity) scrolledSegments.items[oldItemPosition + anchorIndex], (GlacierEntity) this.visibleSegments.items[anchorIndex + newItemPosition]) != 0;
    }
}
