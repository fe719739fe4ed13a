/*
 * Runnable that carries a log level, a message and a throwable, and passes all three to the
 * logger's E method when run, so the logging call can be handed to any executor.
 */
package unnamed;

public final class LogRunnable implements Runnable {
    public final com.onesignal.d logger;
    public final int level;
    public final String message;
    public final Throwable throwable;

    public LogRunnable(com.onesignal.d logger, int level, String message, Throwable th) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.throwable = th;
    }

    @Override
    public final void run() {
        String message = this.message;
        Throwable th = this.throwable;
        this.logger.E(this.level, message, th);
    }
}
