package unnamed

import com.telsavia.database.columns.ColumnsRemoteKeysEntity

/** Room DAO of columns_remote_keys: the server cursors around each stored column, by list type. */
interface ColumnsRemoteKeysDao {
    suspend fun insertAll(keys: List<ColumnsRemoteKeysEntity>)

    suspend fun findRemoteKeys(columnId: String, type: String): ColumnsRemoteKeysEntity?

    /** Deletes the keys of a collection's columns of one list type. */
    suspend fun deleteRemoteKeys(collectionId: String, type: String)

    suspend fun deleteAll()
}
