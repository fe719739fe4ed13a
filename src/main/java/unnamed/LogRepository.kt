package unnamed

import com.telsavia.commons.utilities.ErrorEvent
import com.telsavia.commons.utilities.EventLogEntry

/**
 * The event log the component provides, kept in the database: an error is stored with its causes
 * (each cause an event of its own, pointing at the event it caused), for the dev error log.
 */
class LogRepository(val eventLogDao: EventLogDao, val errorEventDao: ErrorEventDao) : EventLogStore {
    val entry = EventLogEntry(System.currentTimeMillis(), 0)

    override val startEntry: EventLogEntry
        get() = entry

    override val endEntry: EventLogEntry
        get() = entry

    override fun onStart() {
    }

    override fun onStop() {
    }

    /** Each event is stored as it is logged, so there is nothing left to write out. */
    override suspend fun flush() {
    }

    override suspend fun handleError(error: Throwable): Any? {
        val now = System.currentTimeMillis()
        val events = generateSequence(error) { it.cause }.take(8).mapIndexed { index, throwable ->
            ErrorEvent(now, throwable.toString(), throwable.stackTraceToString(), if (index == 0) null else index - 1, index)
        }.toList()
        return errorEventDao.insertAll(events)
    }

    override fun onClear() {
    }
}
