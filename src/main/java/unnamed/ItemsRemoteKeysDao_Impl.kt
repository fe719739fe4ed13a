/*
 * Stores and reads the paging cursors kept in items_remote_keys for each item and list type. Rows
 * are written with INSERT OR REPLACE and read back one at a time by itemId and type. The
 * collection and column deletes find their rows through items_table, so they must run while the
 * items are still stored, which is why ItemsMediator deletes keys before items in one transaction.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.items.ItemsRemoteKeysEntity

/** Room implementation of ItemsRemoteKeysDao over items_remote_keys. */
class ItemsRemoteKeysDao_Impl(private val db: RoomDatabase) : ItemsRemoteKeysDao {
    private val insertAdapter = object : EntityInsertionAdapter<ItemsRemoteKeysEntity>(db) {
        // prevKey and nextKey may be NULL; a NULL nextKey read back is what ItemsMediator treats
        // as the end of the list.
        override fun createQuery() = "INSERT OR REPLACE INTO `items_remote_keys` (`itemId`,`prevKey`,`nextKey`,`type`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ItemsRemoteKeysEntity) {
            statement.bindString(1, entity.itemId)
            statement.bindNullable(2, entity.prevKey)
            statement.bindNullable(3, entity.nextKey)
            statement.bindString(4, entity.type)
        }
    }
    /**
     * Keys are matched by item id through a subquery on items_table, whatever their type; once
     * those items are deleted, their keys can no longer be found this way.
     */
    private val deleteByCollectionStatement = db.statement("DELETE FROM items_remote_keys WHERE itemId IN (SELECT id FROM items_table WHERE collectionId = ?)")
    private val deleteByColumnStatement = db.statement("DELETE FROM items_remote_keys WHERE itemId IN (SELECT id FROM items_table WHERE columnId = ?)")
    /**
     * Clears one list kind, such as every COLUMN_ITEMS key across all collections.
     */
    private val deleteByTypeStatement = db.statement("DELETE FROM items_remote_keys WHERE type = ?")
    private val deleteAllStatement = db.statement("DELETE FROM items_remote_keys")

    override suspend fun insertAll(keys: List<ItemsRemoteKeysEntity>) = db.write { insertAdapter.insert(keys) }

    override suspend fun getRemoteKeys(itemId: String, type: String): ItemsRemoteKeysEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM items_remote_keys WHERE itemId = ? AND type = ?", 2)
        statement.bindString(1, itemId)
        statement.bindString(2, type)
        // Only the first matching row is read; null when no key row exists for this item and type,
        // which ItemsMediator answers with a success that is not the end of the list.
        return db.read(statement) { cursor ->
            if (!cursor.moveToFirst()) null else ItemsRemoteKeysEntity(
                cursor.getString(getColumnIndexOrThrow(cursor, "itemId")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "prevKey")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "nextKey")),
                cursor.getString(getColumnIndexOrThrow(cursor, "type"))
            )
        }
    }

    override suspend fun deleteByCollection(collectionId: String) {
        db.update(deleteByCollectionStatement) { it.bindString(1, collectionId) }
    }

    override suspend fun deleteByColumn(columnId: String) {
        db.update(deleteByColumnStatement) { it.bindString(1, columnId) }
    }

    override suspend fun deleteByType(type: String) {
        db.update(deleteByTypeStatement) { it.bindString(1, type) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
