/*
 * Logging contract for messages, named events, errors and payload events, each with a LogContext.
 */
package unnamed;

public interface EventLogger {
    void log(String message, Object data, LogContext context);
    void logEvent(String eventName, LogContext context);
    void logError(String errorMessage, Throwable throwable, LogContext context);
    void logWithData(String eventName, DataPayload payload, LogContext context);
}
