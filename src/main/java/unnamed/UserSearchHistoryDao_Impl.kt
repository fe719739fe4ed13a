/*
 * Stores and reads the user's search texts in user_search_history_table through Room. Inserts go
 * through an entity insertion adapter, and the two deletes go through statements prepared once for
 * the DAO's life. getRecent builds its query on each call, and readRow turns each row back into a
 * UserSearchHistory.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.commons.data.UserSearchHistory

/** Room implementation of UserSearchHistoryDao over user_search_history_table. */
class UserSearchHistoryDao_Impl(private val db: RoomDatabase) : UserSearchHistoryDao {
    private val insertAdapter = object : EntityInsertionAdapter<UserSearchHistory>(db) {
        // OR REPLACE: an insert that breaks a uniqueness constraint replaces the clashing row
        // instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `user_search_history_table` (`queryText`,`updatedDateTime`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UserSearchHistory) {
            statement.bindString(1, entity.queryText)
            statement.bindLong(2, entity.updatedDateTime)
        }
    }
    private val deleteStatement = db.statement("DELETE FROM user_search_history_table WHERE queryText = ?")
    private val deleteAllStatement = db.statement("DELETE FROM user_search_history_table")

    override suspend fun insert(searchHistory: UserSearchHistory): Long = db.write { insertAdapter.insertAndReturnId(searchHistory) }

    override suspend fun getRecent(limit: Int): List<UserSearchHistory> {
        // Newest first by updatedDateTime; with limit 3 the three latest searches come back, or
        // fewer if the table holds fewer.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user_search_history_table ORDER BY updatedDateTime DESC LIMIT ?", 1)
        statement.bindLong(1, limit.toLong())
        return db.read(statement) { cursor -> cursor.mapRows { readRow(it) } }
    }

    override suspend fun delete(queryText: String) {
        db.update(deleteStatement) { it.bindString(1, queryText) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are found by name, so the order in which SELECT * returns them does not matter; a
     * missing column throws.
     */
    private fun readRow(cursor: Cursor) = UserSearchHistory(
        cursor.getLong(getColumnIndexOrThrow(cursor, "updatedDateTime")),
        cursor.getString(getColumnIndexOrThrow(cursor, "queryText"))
    )
}
