/*
 * Defers work by submitting a second runnable to the same executor when run. Kind 0, set by the
 * ContextHolder constructor, builds a ContextTask from the holder and its context. Kind 1 builds
 * an ExecutionRunnable for the future. Both pass along the callback and startTime.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Executor executor;
    public final Object target;
    public final FutureOptions callback;
    public final long startTime;

    public ExecutorTask(ContextHolder holder, Executor executor, long startTime, FutureOptions callback) {
        this.kind = 0;
        this.target = holder;
        this.executor = executor;
        this.startTime = startTime;
        this.callback = callback;
    }

    public ExecutorTask(Executor executor, ListenableFuture future, FutureOptions callback, long startTime) {
        this.kind = 1;
        this.executor = executor;
        this.target = future;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, which casts target to PendingFuture.
        switch (this.kind) {
            case 0: {
                ContextHolder holder = (ContextHolder) this.target;
                Context context = holder.context;
                // The holder's context is read when run executes, not when the task is built.
                this.executor.execute(new ContextTask(holder, context, this.executor, this.callback, this.startTime, 1));
                return;
            }
            default: {
                PendingFuture future = (PendingFuture) this.target;
                this.executor.execute(new ExecutionRunnable(0, this.startTime, future, this.callback));
                return;
            }
        }
    }
}
