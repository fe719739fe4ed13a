/*
 * Stores and reads logged events through Room, built the same way as the error DAO: an insertion
 * adapter and a delete statement made once and reused, and a query acquired for each getAll.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.commons.utilities.EventLogEntry

/** Room implementation of EventLogDao over event_log_table. */
class EventLogDao_Impl(private val db: RoomDatabase) : EventLogDao {
    private val insertAdapter = object : EntityInsertionAdapter<EventLogEntry>(db) {
        // Bind positions 1 to 7 follow this column list, so reordering either side means
        // reordering the other.
        override fun createQuery() = "INSERT OR REPLACE INTO `event_log_table` (`key`,`subKey`,`timestamp`,`labelIndex`,`label`,`message`,`thread`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventLogEntry) {
            statement.bindString(1, entity.key)
            statement.bindString(2, entity.subKey)
            statement.bindLong(3, entity.timestamp)
            statement.bindLong(4, entity.labelIndex.toLong())
            statement.bindString(5, entity.label)
            statement.bindString(6, entity.message)
            statement.bindString(7, entity.thread)
        }
    }
    private val deleteAllStatement = db.statement("DELETE FROM event_log_table")

    /**
     * The returned list holds one row id per entry, in the order of the input.
     */
    override suspend fun insertAll(entries: List<EventLogEntry>): List<Long> = db.write { insertAdapter.insertAndReturnIdsList(entries) }

    override suspend fun getAll(): List<EventLogEntry> {
        // Events that share a timestamp come out with the highest labelIndex first.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM event_log_table ORDER BY timestamp DESC, labelIndex DESC", 0)
        return db.read(statement) { cursor ->
            val timestamp = getColumnIndexOrThrow(cursor, "timestamp")
            val labelIndex = getColumnIndexOrThrow(cursor, "labelIndex")
            // Each row is rebuilt from only its timestamp and labelIndex, the two columns looked
            // up above.
            cursor.mapRows { EventLogEntry(it.getLong(timestamp), it.getInt(labelIndex)) }
        }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
