/*
 * Drains a task queue one item at a time until nextItem returns null, running each item through
 * TaskQueue.runItem. When FINE logging is on, it logs each item's start and duration. If a run
 * throws, the worker submits itself to the queue's executor before rethrowing, so draining
 * continues on a fresh run.
 */
package unnamed;

import java.util.logging.Level;

public final class QueueWorker implements Runnable {
    public final TaskQueue queue;

    public QueueWorker(TaskQueue taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public final void run() {
        while (true) {
            TaskQueue taskQueue = this.queue;
            QueueItem item;
            // nextItem is called only while holding the queue's monitor; the item then runs
            // outside it.
            synchronized (taskQueue) {
                item = taskQueue.nextItem();
            }
            if (item == null) {
                return;
            }
            Task task = item.task;
            Preconditions.checkNotNull(task);
            TaskQueue taskQueue2 = this.queue;
            boolean loggable = TaskQueue.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                task.owner.executorHolder.getClass();
                nanoTime = System.nanoTime();
                SerializationUtilsKt.logDebug(item, task, "starting");
            } else {
                // -1 marks no start time; it is read only when logging is on, and in that case a
                // real time was taken.
                nanoTime = -1L;
            }
            try {
                TaskQueue.runItem(taskQueue2, item);
            } catch (Throwable th) {
                try {
                    ExecutorHolder2 executorHolder2 = taskQueue2.executorHolder;
                    executorHolder2.getClass();
                    // The resubmit happens before the rethrow, and the finally block logs the
                    // failure duration either way.
                    executorHolder2.executor.execute(this);
                    throw th;
                } finally {
                    if (loggable) {
                        task.owner.executorHolder.getClass();
                        SerializationUtilsKt.logDebug(item, task, Preconditions.stringPlus("failed a run in ", SerializationUtilsKt.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            if (loggable) {
                task.owner.executorHolder.getClass();
                SerializationUtilsKt.logDebug(item, task, Preconditions.stringPlus("finished run in ", SerializationUtilsKt.formatDuration(System.nanoTime() - nanoTime)));
            }
        }
    }
}
