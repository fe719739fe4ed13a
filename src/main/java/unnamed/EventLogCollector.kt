/*
 * Reads the entry from the activity's logger settings, then flushes its event logger.
 */
package unnamed

import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.telsavia.MainActivity

suspend fun collectEventLog(activity : MainActivity) {
    val entry: EventLogEntry = activity.loggerSettings.get()
    activity.eventLogger.flush()
}
