package unnamed;

/**
 * Reports failures: logged at once, and passed on to failure reporting. ErrorReporter is the
 * implementation the component provides.
 */
public interface ErrorLog {
    void logInfo(String message);

    void logThrowable(String message, Throwable throwable);

    void logMessage(Integer code, String message, Throwable throwable);
}
