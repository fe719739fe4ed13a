/*
 * Logging contract keyed by tag, with debug, info, error, event, untagged and map-carrying entry
 * points, plus a per-tag enabled query.
 */
package unnamed;

import java.util.Map;

public interface Logger6 {

    void logDebug(String tag, String message);

    void logError(String tag, String message, Throwable throwable, Map data);

    void logEvent(String tag, String message, boolean flag);

    void logInfo(String tag, String message);

    void logMessage(String message);

    void logWithData(String tag, String message, Map data);

    boolean isEnabled(String tag);
}
