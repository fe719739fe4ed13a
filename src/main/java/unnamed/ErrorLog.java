package unnamed;

/**
 * Reports failures: logged at once, and passed on to failure reporting. ErrorReporter is the
 * implementation the component provides.
 */
public interface ErrorLog {
    /** The app log's switch (LogHolder.enabled), which the screen router reads before reporting. */
    java.util.concurrent.atomic.AtomicBoolean enabled = LogHolder.enabled;

    void logInfo(String message);

    void logThrowable(String message, Throwable throwable);

    void logMessage(Integer code, String message, Throwable throwable);

    /** Logs a failed result (a success logs nothing). */
    void handleResult(ServiceResult result, String message);

    /** Writes a line to the app's log, with its code, where no reporter is at hand. */
    static void report(int code, String message) {
        LogHolder.log(code, message);
    }
}
