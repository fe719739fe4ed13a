/*
 * Runs a task after a delay on a Handler tied to the main looper. schedule first cancels any
 * pending post, records the current time in scheduledAt, and posts the runnable, which is built
 * once per instance. cancel clears scheduledAt and removes the post. All instances share one
 * handler, created lazily.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedAction {
    public final ServiceHost analytics;
    public final TaskRunnable runnable;
    public volatile long scheduledAt;
    public static volatile LooperHandler sharedHandler;

    public DelayedAction(ServiceHost host) {
        Utils.checkNotNull(host);
        this.analytics = host;
        this.runnable = new TaskRunnable(this, 26, host);
    }

    public abstract void execute();

    public final void schedule(long delayMillis) {
        this.cancel();
        // A negative delay only cancels, and nothing is posted. If postDelayed refuses the post,
        // the failure is logged with the delay.
        if (delayMillis >= 0L) {
            ((SessionState) this.analytics.getClock()).getClass();
            this.scheduledAt = System.currentTimeMillis();
            if (this.getHandler().postDelayed(this.runnable, delayMillis)) {
                return;
            }
            this.analytics.getLogger().warn.log("Failed to schedule delayed post. time", delayMillis);
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        if (DelayedAction.sharedHandler != null) {
            return DelayedAction.sharedHandler;
        }
        // Double-checked locking on the volatile field makes sure only one handler is ever
        // created.
        synchronized (DelayedAction.class) {
            if (DelayedAction.sharedHandler == null) {
                DelayedAction.sharedHandler = new LooperHandler(this.analytics.getContext().getMainLooper(), 0);
            }
            return DelayedAction.sharedHandler;
        }
    }
}
