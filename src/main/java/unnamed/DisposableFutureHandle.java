/*
 * Wraps a scheduled future as an fm3 whose c() cancels it with false, so a task that is already
 * running is not interrupted; toString shows the future.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements fm3 {

    public final Future future;

    public DisposableFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void c() {
        this.future.cancel(false);
    }

    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
