package unnamed

import com.telsavia.database.collections.CollectionsRemoteKeysEntity

/** Room DAO of collection_remote_keys: the server cursors around each stored collection, by list type. */
interface CollectionsRemoteKeysDao {
    suspend fun insertAll(keys: List<CollectionsRemoteKeysEntity>)

    suspend fun getRemoteKeys(collectionId: String, type: String): CollectionsRemoteKeysEntity?

    suspend fun deleteByType(type: String)

    suspend fun deleteAll()
}
