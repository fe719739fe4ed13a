/*
 * Stores and reads logged errors through Room. The insertion adapter and the delete statement are
 * built once per DAO and reused, while getAll acquires a fresh query on each call. Writes go
 * through db.write or db.update, and reads go through db.read, which hands the lambda a cursor.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.commons.utilities.ErrorEvent

/** Room implementation of ErrorEventDao over error_event_table. */
class ErrorEventDao_Impl(private val db: RoomDatabase) : ErrorEventDao {
    private val insertAdapter = object : EntityInsertionAdapter<ErrorEvent>(db) {
        // OR REPLACE means a row that clashes with an existing one on a unique key replaces that
        // row instead of failing the batch.
        override fun createQuery() = "INSERT OR REPLACE INTO `error_event_table` (`timestamp`,`message`,`trace`,`causeOf`,`eventIndex`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ErrorEvent) {
            statement.bindLong(1, entity.timestamp)
            statement.bindNullable(2, entity.message)
            statement.bindNullable(3, entity.trace)
            statement.bindNullable(4, entity.causeOf?.toLong())
            statement.bindLong(5, entity.eventIndex.toLong())
        }
    }
    private val deleteAllStatement = db.statement("DELETE FROM error_event_table")

    override suspend fun insertAll(events: List<ErrorEvent>): List<Long> = db.write { insertAdapter.insertAndReturnIdsList(events) }

    override suspend fun getAll(): List<ErrorEvent> {
        // eventIndex breaks ties: two errors with the same timestamp and eventIndex 0 and 1 come
        // back as 1, then 0.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM error_event_table ORDER BY timestamp DESC, eventIndex DESC", 0)
        return db.read(statement) { cursor ->
            val timestamp = getColumnIndexOrThrow(cursor, "timestamp")
            val message = getColumnIndexOrThrow(cursor, "message")
            val trace = getColumnIndexOrThrow(cursor, "trace")
            val causeOf = getColumnIndexOrThrow(cursor, "causeOf")
            val eventIndex = getColumnIndexOrThrow(cursor, "eventIndex")
            cursor.mapRows {
                ErrorEvent(it.getLong(timestamp), it.stringOrNull(message), it.stringOrNull(trace), it.intOrNull(causeOf), it.getInt(eventIndex))
            }
        }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
