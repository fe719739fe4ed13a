/*
 * Forwards a finished child task's outcome to the slot that owns it: finishChild detaches the
 * child only while the slot is not done and the child is still its current task. It then cancels
 * the child unless it is also queued as next, and completes the slot with the child's error and
 * value unless it is already complete.
 */
package unnamed;

public abstract class AbstractSlot extends Task {
    public Task current;
    public Task next;

    public static void finishChild(AbstractSlot slot, Task child) {
        boolean alreadyDetached = false;
        synchronized (slot) {
            if (!slot.isDone() && child == slot.current) {
                slot.current = null;
                alreadyDetached = true;
            }
        }
        if (alreadyDetached) {
            Task pendingNext;
            synchronized (slot) {
                pendingNext = slot.next;
            }
            if (child != pendingNext && child != null) {
                child.cancel();
            }
            boolean isComplete = slot.isComplete();
            if (!isComplete) {
                Throwable childError;
                synchronized (child) {
                    childError = child.error;
                }
                slot.complete(childError, child.value);
            }
        }
    }

    public abstract boolean isComplete();
}
