/*
 * Runnable that calls the task listener's onDone, if a listener is set, while holding the task's
 * lock.
 */
package unnamed;

public final class CancelRunnable implements Runnable {
    public final TaskState task;

    public CancelRunnable(TaskState taskState) {
        this.task = taskState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskState taskState = this.task;
        // Because the listener is read under the lock, a listener cleared under that lock is not
        // called afterwards.
        synchronized (taskState.lock) {
            TaskCallback taskCallback = taskState.listener;
            if (taskCallback != null) {
                taskCallback.onDone();
            }
        }
    }
}
