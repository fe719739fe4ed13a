/*
 * Tracks an animated placement offset for a node, keeping whether it is running and its current
 * offset in snapshot mutable state so readers see changes. animateOffsetTo stores the difference
 * between the current offset and the target as the new current offset, marks the node running and
 * launches an AnimateOffsetToAction in the node's coroutine scope. restartAnimation launches a
 * ReactionRetryAction only while the running flag is set. onReset zeroes the offset, clears the
 * flag and restores lastOffset to the unspecified value.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimatedPlacementNode extends BaseCallback {

    /**
     * Two Integer.MAX_VALUE halves packed into one long, used as the marker for a lastOffset that
     * has not been set.
     */
    public static final long UNSPECIFIED_SIZE;
    public static final int UNSPECIFIED;

    /**
     * Built with a zero Timestamp as its start value and the offset converter from Easings.
     */
    public final RemoteStore animatable;
    public long lastOffset;
    public PlacementSpec placementSpec;
    public final ParcelableSnapshotMutableState isRunningState;
    public final ParcelableSnapshotMutableState currentOffsetState;

    static
    {
        UNSPECIFIED = 0;
        // Both halves are set to Integer.MAX_VALUE.
        UNSPECIFIED_SIZE = IntOffset.pack(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public AnimatedPlacementNode(PlacementSpec placementSpec) {
        Preconditions.checkNotNullParameter("placementAnimationSpec", placementSpec);
        this.placementSpec = placementSpec;
        Boolean initialValue = false;
        this.isRunningState = MutableStateFactory.create(initialValue);
        this.lastOffset = UNSPECIFIED_SIZE;
        this.animatable = new RemoteStore(new Timestamp(Timestamp.ZERO), Easings.offsetConverter, null, 12);
        this.currentOffsetState = MutableStateFactory.create(new Timestamp(Timestamp.ZERO));
    }

    @Override
    public final void onReset() {
        int stable = Timestamp.$stable;
        this.setCurrentOffset(Timestamp.ZERO);
        this.setRunning(false);
        this.lastOffset = UNSPECIFIED_SIZE;
    }

    public final void animateOffsetTo(long offset) {
        long current = ((Timestamp) this.currentOffsetState.getValue()).packed;

        // Each half is subtracted on its own: the upper 32 bits and the low parts. For example,
        // current (10, 5) and target (4, 2) give delta (6, 3).
        long delta = IntOffset.pack(
                (int) (current >> 32) - (int) (offset >> 32),
                Timestamp.lowPart(current) - Timestamp.lowPart(offset)
        );

        // The delta is written before the coroutine starts, so readers already see the new
        // starting offset.
        this.setCurrentOffset(delta);
        this.setRunning(true);
        CoroutineUtils.launch(
                this.coroutineScope(),
                null,
                0,
                new AnimateOffsetToAction(this, delta, null),
                3
        );
    }

    public final void restartAnimation() {
        if (this.isRunning()) {
            CoroutineUtils.launch(
                    this.coroutineScope(),
                    null,
                    0,
                    new ReactionRetryAction(this, null),
                    3
            );
        }

    }

    public final boolean isRunning() {
        return (Boolean) this.isRunningState.getValue();
    }

    public final void setRunning(boolean running) {
        this.isRunningState.setValue(running);
    }

    /**
     * Wraps the packed long in a new Timestamp so the state holds a fresh value.
     */
    public final void setCurrentOffset(long offset) {
        Timestamp currentOffset = new Timestamp(offset);
        this.currentOffsetState.setValue(currentOffset);
    }
}
