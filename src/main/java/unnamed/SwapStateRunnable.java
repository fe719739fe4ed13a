/*
 * For classId 0, copies the holder's pending state into current while leaving pending set. For any
 * other classId, clears pending without touching current.
 */
package unnamed;

public final class SwapStateRunnable implements Runnable {
    public final int classId;
    public final PendingStateHolder holder;

    public SwapStateRunnable(PendingStateHolder holder, int i) {
        this.classId = i;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        PendingStateHolder holder = this.holder;
        switch (i) {
            case 0:
                holder.current = holder.pending;
                return;
            default:
                holder.pending = null;
                return;
        }
    }
}
