/*
 * Result callback that reports an error straight to its listener; on success it optionally blocks
 * for the task first, then hands the stored result to onSuccess.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThrowingCallback implements ResultCallback {
    public final BlockingTask task;
    public final ResultListener2 callback;
    public final boolean blocking;
    public final ResultHolder3 result;

    public ThrowingCallback(BlockingTask blockingTask, ResultListener2 resultListener, boolean z, ResultHolder3 result) {
        this.task = blockingTask;
        this.callback = resultListener;
        this.blocking = z;
        this.result = result;
    }

    @Override
    public final void onResult(Exception exc) {
        BlockingTask blockingTask = this.task;
        blockingTask.getClass();
        ResultListener2 resultListener2 = this.callback;
        if (exc != null) {
            // The error path never starts the task.
            resultListener2.onError(exc);
        } else {
            if (this.blocking) {
                // Runs the task on its own thread and waits up to two seconds for it,
                // keeping the interrupt status if the wait gets interrupted
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new LatchRunnable(blockingTask, 8, latch)).start();
                ExecutorService executor = BackgroundExecutors.executor;
                boolean interrupted = false;
                try {
                    long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            // The boolean from await is not checked, so onSuccess follows whether
                            // the latch opened or the two seconds ran out.
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            // After an interrupt the wait resumes with only the time left to the
                            // original deadline; if that is zero or less, the next await returns
                            // at once.
                            remainingNanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Non-blocking callbacks reach this directly, with no wait.
            resultListener2.onSuccess(this.result);
        }
    }
}
