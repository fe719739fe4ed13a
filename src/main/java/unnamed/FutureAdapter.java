package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Exposes a SettableResult as an ObservableFuture tied to a job. The constructor registers a
 * completion handler on the job, and get, isDone, cancel and addListener forward to the result.
 */
public final class FutureAdapter implements ObservableFuture {
    public final SettableResult delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the stored state directly: the future counts as cancelled only while the result
        // holds a CancelledState.
        return this.delegate.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public FutureAdapter(ParentAwareJob job) {
        SettableResult result = new SettableResult();
        // The delegate is set before the handler is registered, so a handler that runs at once
        // already finds it.
        this.delegate = result;
        job.addCompletionHandler(new DispatchLambda3(this, 15));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }
}
