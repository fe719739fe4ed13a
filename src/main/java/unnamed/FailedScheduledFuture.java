package unnamed;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A ScheduledFuture that has already failed with the given exception and reports no delay.
 */
public final class FailedScheduledFuture extends FailedFuture implements ScheduledFuture {

    /**
     * Create a new FailedScheduledFuture with the given RejectedExecutionException as the cause.
     *
     * @param cause the exception this future failed with
     */
    public FailedScheduledFuture(final RejectedExecutionException cause) {
        super(cause);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The future has already failed, so no delay remains in any unit.
        return 0L;
    }

    @Override
    public final int compareTo(Object o) {
        // Always returns -1, ordering this ahead of any Delayed it is compared with.
        return -1;
    }
}
