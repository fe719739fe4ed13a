package unnamed

import com.telsavia.commons.utilities.EventLogEntry

/** Room DAO of event_log_table: the events the app logged, for the developer screens. */
interface EventLogDao {
    suspend fun insertAll(entries: List<EventLogEntry>): List<Long>

    /** Every logged event, newest first. */
    suspend fun getAll(): List<EventLogEntry>

    suspend fun deleteAll()
}
