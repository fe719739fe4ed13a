package unnamed

import com.telsavia.commons.utilities.ErrorEvent

/** Room DAO of error_event_table: the errors the app logged, for the developer screens. */
interface ErrorEventDao {
    suspend fun insertAll(events: List<ErrorEvent>): List<Long>

    /** Every logged error, newest first. */
    suspend fun getAll(): List<ErrorEvent>

    suspend fun deleteAll()
}
