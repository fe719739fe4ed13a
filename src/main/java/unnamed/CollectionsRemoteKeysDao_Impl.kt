/*
 * Stores and reads paging cursors in collection_remote_keys through Room; the insertion adapter
 * and the two delete statements are built once per DAO and reused. Each row ties a collectionId
 * and a type to a prevKey and a nextKey, and a read looks up one row by both.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.collections.CollectionsRemoteKeysEntity

/** Room implementation of CollectionsRemoteKeysDao over collection_remote_keys. */
class CollectionsRemoteKeysDao_Impl(private val db: RoomDatabase) : CollectionsRemoteKeysDao {
    /**
     * A row that conflicts with a stored one on the table's keys replaces it.
     */
    private val insertAdapter = object : EntityInsertionAdapter<CollectionsRemoteKeysEntity>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `collection_remote_keys` (`collectionId`,`prevKey`,`nextKey`,`type`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CollectionsRemoteKeysEntity) {
            statement.bindString(1, entity.collectionId)
            // Either cursor may be null; it is stored as NULL and read back through stringOrNull.
            statement.bindNullable(2, entity.prevKey)
            statement.bindNullable(3, entity.nextKey)
            statement.bindString(4, entity.type)
        }
    }
    private val deleteByTypeStatement = db.statement("DELETE FROM collection_remote_keys WHERE type = ?")
    private val deleteAllStatement = db.statement("DELETE FROM collection_remote_keys")

    override suspend fun insertAll(keys: List<CollectionsRemoteKeysEntity>) = db.write { insertAdapter.insert(keys) }

    /**
     * Both collectionId and type must match; when several rows do, only the first one the cursor
     * gives is returned, and null when none match.
     */
    override suspend fun getRemoteKeys(collectionId: String, type: String): CollectionsRemoteKeysEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_remote_keys WHERE collectionId = ? AND type = ?", 2)
        statement.bindString(1, collectionId)
        statement.bindString(2, type)
        return db.read(statement) { cursor ->
            if (!cursor.moveToFirst()) null else CollectionsRemoteKeysEntity(
                cursor.getString(getColumnIndexOrThrow(cursor, "collectionId")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "prevKey")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "nextKey")),
                cursor.getString(getColumnIndexOrThrow(cursor, "type"))
            )
        }
    }

    /**
     * Clears the keys of one list type and leaves other types alone; deleteAll clears every type.
     */
    override suspend fun deleteByType(type: String) {
        db.update(deleteByTypeStatement) { it.bindString(1, type) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
