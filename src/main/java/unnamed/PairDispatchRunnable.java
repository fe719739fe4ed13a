/*
 * Runnable that forwards an index and Pending pair, plus a PositionInfo, to the delegate of the
 * dispatcher's target. Variant 0 adds the item, and any other variant removes it. The pair is
 * unpacked only when run executes, so its values are read at that time.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final int variant;
    public final EventDispatcher dispatcher;
    public final Pair pair;
    public final PositionInfo positionInfo;

    public PairDispatchRunnable(EventDispatcher eventDispatcher, Pair pair, PositionInfo positionInfo, int i) {
        this.variant = i;
        this.dispatcher = eventDispatcher;
        this.pair = pair;
        this.positionInfo = positionInfo;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                EventDispatcher eventDispatcher = this.dispatcher;
                Pair pair = this.pair;
                PositionInfo positionInfo = this.positionInfo;
                Delegate delegate = ((DispatchTarget) eventDispatcher.target).delegate;
                // Unboxing pair.first throws if it is null.
                int iIntValue = ((Integer) pair.first).intValue();
                Pending pending = (Pending) pair.second;
                // Dereferencing pending rejects a null second element before addItem is called.
                // The remove path passes it on without that check.
                pending.getClass();
                ((DelegateImpl) delegate).addItem(iIntValue, pending, positionInfo);
                break;
            default:
                EventDispatcher eventDispatcher2 = this.dispatcher;
                Pair pair2 = this.pair;
                PositionInfo positionInfo2 = this.positionInfo;
                Delegate delegate2 = ((DispatchTarget) eventDispatcher2.target).delegate;
                int iIntValue2 = ((Integer) pair2.first).intValue();
                Pending pending2 = (Pending) pair2.second;
                ((DelegateImpl) delegate2).removeItem(iIntValue2, pending2, positionInfo2);
                break;
        }
    }
}
