/*
 * Keeps the server cursors before and after each stored column, per list type. Keys are written in
 * batches, read one pair at a time, and cleared either for one collection and type or all at once.
 * Clearing by collection finds its columns through columns_table, so it must run while that
 * collection's columns are still stored; once they are deleted the subquery matches nothing and
 * their keys remain.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.columns.ColumnsRemoteKeysEntity

/** Room implementation of ColumnsRemoteKeysDao over columns_remote_keys. */
class ColumnsRemoteKeysDao_Impl(private val db: RoomDatabase) : ColumnsRemoteKeysDao {
    private val insertAdapter = object : EntityInsertionAdapter<ColumnsRemoteKeysEntity>(db) {
        // prevKey and nextKey are nullable and go through bindNullable, while columnId and type
        // are bound as required strings.
        override fun createQuery() = "INSERT OR REPLACE INTO `columns_remote_keys` (`columnId`,`prevKey`,`nextKey`,`type`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ColumnsRemoteKeysEntity) {
            statement.bindString(1, entity.columnId)
            statement.bindNullable(2, entity.prevKey)
            statement.bindNullable(3, entity.nextKey)
            statement.bindString(4, entity.type)
        }
    }
    private val deleteRemoteKeysStatement = db.statement("DELETE FROM columns_remote_keys WHERE type = ? AND columnId IN (SELECT id FROM columns_table WHERE collectionId = ?)")
    private val deleteAllStatement = db.statement("DELETE FROM columns_remote_keys")

    override suspend fun insertAll(keys: List<ColumnsRemoteKeysEntity>) = db.write { insertAdapter.insert(keys) }

    override suspend fun findRemoteKeys(columnId: String, type: String): ColumnsRemoteKeysEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM columns_remote_keys WHERE columnId = ? AND type = ?", 2)
        statement.bindString(1, columnId)
        statement.bindString(2, type)
        // With no matching row, moveToFirst is false and the result is null; with several matching
        // rows, only the first is read.
        return db.read(statement) { cursor ->
            if (!cursor.moveToFirst()) null else ColumnsRemoteKeysEntity(
                cursor.getString(getColumnIndexOrThrow(cursor, "columnId")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "prevKey")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "nextKey")),
                cursor.getString(getColumnIndexOrThrow(cursor, "type"))
            )
        }
    }

    override suspend fun deleteRemoteKeys(collectionId: String, type: String) {
        // The placeholders run type first, then collectionId, in the order the statement's text
        // gives them.
        db.update(deleteRemoteKeysStatement) {
            it.bindString(1, type)
            it.bindString(2, collectionId)
        }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
