package unnamed

import com.telsavia.commons.data.TelsaviaItem

/** Room DAO of items_table: the items of the collections (and columns) opened in the app. */
interface ItemsDao {
    /** Inserts the items, replacing stored ones with the same id. */
    suspend fun insertAll(items: List<TelsaviaItem>)

    suspend fun update(item: TelsaviaItem): Int

    suspend fun getItem(id: String): TelsaviaItem?

    /** A page of a collection's items as the collection screen lists them: notes without text left out, by order value. */
    fun getItemsOfCollection(collectionId: String, limit: Int, offset: Int): List<TelsaviaItem>

    /** The same for one column of a collection. */
    fun getItemsOfColumn(columnId: String, limit: Int, offset: Int): List<TelsaviaItem>

    suspend fun countItems(collectionId: String): Int

    suspend fun getMaxOrderValue(collectionId: String): Int?

    suspend fun deleteByCollection(collectionId: String)

    suspend fun deleteByColumn(columnId: String)

    suspend fun delete(id: String)

    suspend fun deleteAll()
}
