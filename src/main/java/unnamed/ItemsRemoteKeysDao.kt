package unnamed

import com.telsavia.database.items.ItemsRemoteKeysEntity

/** Room DAO of items_remote_keys: the server cursors around each stored item, by list type. */
interface ItemsRemoteKeysDao {
    suspend fun insertAll(keys: List<ItemsRemoteKeysEntity>)

    suspend fun getRemoteKeys(itemId: String, type: String): ItemsRemoteKeysEntity?

    /** Deletes the keys of a collection's items. */
    suspend fun deleteByCollection(collectionId: String)

    suspend fun deleteByColumn(columnId: String)

    suspend fun deleteByType(type: String)

    suspend fun deleteAll()
}
