/*
 * Layout coordinates seen from a lookahead delegate: size comes from the delegate's own width and
 * height, attachment and bounding boxes come straight from its coordinator, and window and root
 * conversions shift points by lookaheadOffset around the coordinator's own conversion.
 * lookaheadOffset is computed through the lookahead branch of localPositionOf and the ancestor
 * that androidx.compose.ui.layout.a.j returns. localPositionOf splits by source: a lookahead
 * source sharing a lookahead ancestor, a lookahead source without one, or any other coordinates.
 * Integer offsets in the lookahead branches are packed with x in the high 32 bits and y in the low
 * 32 bits.
 */
package unnamed;

public final class LookaheadLayoutCoordinates implements ComputeInput {
    public final LookaheadDelegate lookaheadDelegate;

    public LookaheadLayoutCoordinates(LookaheadDelegate lookaheadDelegate) {
        Intrinsics.checkNotNullParameter("lookaheadDelegate", lookaheadDelegate);
        this.lookaheadDelegate = lookaheadDelegate;
    }

    @Override // unnamed.ComputeInput
    public final Rect2 localBoundingBoxOf(ComputeInput sourceCoordinates, boolean clipBounds) {
        Intrinsics.checkNotNullParameter("sourceCoordinates", sourceCoordinates);
        // Unlike the window and root conversions, no lookaheadOffset shift is applied here.
        return this.lookaheadDelegate.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override // unnamed.ComputeInput
    public final long windowToLocal(long relativeToWindow) {
        // The coordinator converts the window point, then lookaheadOffset() is subtracted.
        // localToWindow adds the same shift to its input.
        return PackedOffset.minus(this.lookaheadDelegate.coordinator.windowToLocal(relativeToWindow), lookaheadOffset());
    }

    // Offset between the lookahead position and the coordinator's position, measured against the root lookahead delegate.
    public final long lookaheadOffset() {
        LookaheadDelegate delegate = this.lookaheadDelegate;
        LookaheadDelegate ancestor = androidx.compose.ui.layout.a.j(delegate);
        int initMarker = PackedOffset.initMarker;
        long zero = PackedOffset.ZERO;
        // Both terms measure the ancestor's origin (ZERO), first through localPositionOf and then
        // in the coordinator's terms. Example: (30, 12) minus (10, 2) gives an offset of (20, 10).
        return PackedOffset.minus(localPositionOf(ancestor.lookaheadLayoutCoordinates, zero), delegate.coordinator.localPositionOf(ancestor.coordinator, zero));
    }

    @Override // unnamed.ComputeInput
    public final long localToWindow(long relativeToLocal) {
        return this.lookaheadDelegate.coordinator.localToWindow(PackedOffset.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override // unnamed.ComputeInput
    public final boolean isAttached() {
        return this.lookaheadDelegate.coordinator.isAttached();
    }

    @Override // unnamed.ComputeInput
    public final long size() {
        LayoutItem delegate = this.lookaheadDelegate;
        // Size comes from the delegate's width and height, not from the coordinator.
        return SizeUtils.packSize(delegate.width, delegate.height);
    }

    @Override // unnamed.ComputeInput
    public final long localToRoot(long relativeToLocal) {
        // The offset is added in local space before the coordinator converts to root space.
        return this.lookaheadDelegate.coordinator.localToRoot(PackedOffset.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override // unnamed.ComputeInput
    public final ComputeInput parentCoordinates() {
        // Fails with IllegalStateException before any lookup when detached.
        if (!isAttached()) {
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true".toString());
        }
        // The parent is the coordinator wrapping the node's outer coordinator; the result is null
        // when there is none or when that parent has no lookahead delegate.
        NodeCoordinator parent = this.lookaheadDelegate.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
        LookaheadLayoutCoordinates lookaheadLayoutCoordinates = null;
        if (parent != null) {
            LookaheadDelegate delegate = parent.getLookaheadDelegate();
            if (delegate != null) {
                lookaheadLayoutCoordinates = delegate.lookaheadLayoutCoordinates;
            } else {
                lookaheadLayoutCoordinates = null;
            }
        }
        return lookaheadLayoutCoordinates;
    }

    @Override // unnamed.ComputeInput
    public final long localPositionOf(ComputeInput sourceCoordinates, long relativeToSource) {
        Intrinsics.checkNotNullParameter("sourceCoordinates", sourceCoordinates);
        // Lookahead sources are resolved in the two branches below; any other source is handled
        // after them through this delegate's ancestor.
        boolean isLookahead = sourceCoordinates instanceof LookaheadLayoutCoordinates;
        LookaheadDelegate delegate = this.lookaheadDelegate;
        if (isLookahead) {
            LookaheadDelegate other = ((LookaheadLayoutCoordinates) sourceCoordinates).lookaheadDelegate;
            other.coordinator.onCoordinatesUsed();
            // findCommonAncestor works on coordinators; a null lookahead delegate on that common
            // coordinator sends the work to the else branch.
            LookaheadDelegate common = delegate.coordinator.findCommonAncestor(other.coordinator).getLookaheadDelegate();
            long result;
            if (common != null) {
                // Both delegates share a lookahead ancestor: compute through it in integer offsets.
                long sourcePosition = other.positionIn(common);
                // The source point is rounded per axis, so fractions are lost: (2.6, 1.4) becomes
                // (3, 1).
                long rounded = SelectionCalc.packInts(MathUtils3.roundToInt(PackedOffset.getX(relativeToSource)), MathUtils3.roundToInt(PackedOffset.getY(relativeToSource)));
                int sourceY = Timestamp.lowBits(sourcePosition);
                long sum = SelectionCalc.packInts((int) (sourcePosition >> 32) + (int) (rounded >> 32), Timestamp.lowBits(rounded) + sourceY);
                long ownPosition = delegate.positionIn(common);
                // sum is the source's position in the common ancestor plus the rounded point, and
                // this delegate's position there is subtracted. Example: source at (10, 20), point
                // (3, 1) and own position (5, 5) give sum (13, 21) and result (8, 16).
                long difference = SelectionCalc.packInts(((int) (sum >> 32)) - ((int) (ownPosition >> 32)), Timestamp.lowBits(sum) - Timestamp.lowBits(ownPosition));
                result = Button.toOffset((int) (difference >> 32), Timestamp.lowBits(difference));
            } else {
                // No shared lookahead ancestor: go through each root and the coordinators above them.
                LookaheadDelegate ancestor1 = androidx.compose.ui.layout.a.j(other);
                long sourcePosition = other.positionIn(ancestor1);
                long sourceRootPosition = ancestor1.position;
                int sourceY = Timestamp.lowBits(sourcePosition);
                // sourceInRoot adds ancestor1's own position to the source's position inside
                // ancestor1; the rounded point is then added to give sourceTotal.
                long sourceInRoot = SelectionCalc.packInts((int) (sourcePosition >> 32) + (int) (sourceRootPosition >> 32), Timestamp.lowBits(sourceRootPosition) + sourceY);
                long rounded = SelectionCalc.packInts(MathUtils3.roundToInt(PackedOffset.getX(relativeToSource)), MathUtils3.roundToInt(PackedOffset.getY(relativeToSource)));
                int sourceInRootY = Timestamp.lowBits(sourceInRoot);
                long sourceTotal = SelectionCalc.packInts((int) (sourceInRoot >> 32) + ((int) (rounded >> 32)), Timestamp.lowBits(rounded) + sourceInRootY);
                long ownPosition = delegate.positionIn(androidx.compose.ui.layout.a.j(delegate));
                long ownRootPosition = androidx.compose.ui.layout.a.j(delegate).position;
                int ownY = Timestamp.lowBits(ownPosition);
                // ownInRoot is built the same way for this delegate, calling j afresh each time
                // its ancestor is needed.
                long ownInRoot = SelectionCalc.packInts((int) (ownPosition >> 32) + (int) (ownRootPosition >> 32), Timestamp.lowBits(ownRootPosition) + ownY);
                // This integer difference is what gets mapped between the two ancestors' wrapping
                // coordinators below.
                long difference = SelectionCalc.packInts(((int) (sourceTotal >> 32)) - ((int) (ownInRoot >> 32)), Timestamp.lowBits(sourceTotal) - Timestamp.lowBits(ownInRoot));
                NodeCoordinator ownParent = androidx.compose.ui.layout.a.j(delegate).coordinator.wrappedBy;
                // Each ancestor must have a wrapping coordinator; checkNotNull fails otherwise.
                Intrinsics.checkNotNull(ownParent);
                NodeCoordinator sourceParent = ancestor1.coordinator.wrappedBy;
                Intrinsics.checkNotNull(sourceParent);
                result = ownParent.localPositionOf(sourceParent, Button.toOffset((int) (difference >> 32), Timestamp.lowBits(difference)));
            }
            return result;
        }
        LookaheadDelegate ancestor = androidx.compose.ui.layout.a.j(delegate);
        // For a non-lookahead source the point is first placed against the ancestor's lookahead
        // coordinates through the lookahead branch above, then the source's origin as seen by the
        // ancestor's coordinator is added.
        long position = localPositionOf(ancestor.lookaheadLayoutCoordinates, relativeToSource);
        NodeCoordinator coordinator = ancestor.coordinator;
        coordinator.getClass();
        int initMarker = PackedOffset.initMarker;
        return PackedOffset.plus(position, coordinator.localPositionOf(sourceCoordinates, PackedOffset.ZERO));
    }
}
