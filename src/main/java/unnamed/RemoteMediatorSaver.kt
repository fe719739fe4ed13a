/*
 * Writes one loaded page of collection items into the local database. On a refresh it first clears
 * the collection's remote keys and items, then stores one remote key per kept item, the items with
 * continuing order values, and their distinct profiles. Items whose ids the mapper excludes are
 * dropped before both the keys and the items are built. Any exception is logged and rethrown.
 */
package unnamed

import androidx.paging.LoadType
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.database.items.ItemsRemoteKeysEntity

class RemoteMediatorSaver(
    private val type: LoadType,
    private val loader: SearchResultsLoader,
    private val hasNoSearchFilter: Boolean,
    private val collectionSource: Result2<*>,
    private val itemsSource: List<TelsaviaItem>,
    private val collectionId: String
) {
    suspend fun save() {
        try {
            loader.also { bi ->
                if (type == LoadType.REFRESH) {
                    LogHolder.debug("db remove items for ${bi.collectionId}")
                    bi.remoteKeysDao.deleteByCollection(bi.collectionId)
                    bi.itemsDao.deleteByCollection(bi.collectionId)
                }

                // With a search filter, collectionSource must be a ServiceSuccess holding a
                // CollectionPage or the cast throws; without one, the next key is null.
                val newCursor = if (hasNoSearchFilter) null else ((collectionSource as ServiceSuccess<*>).value as CollectionPage).cursor

                val keptItems = itemsSource.filter { !bi.mapper.excludedIds().contains(it.id) }

                val remoteKeys = keptItems.map {
                    ItemsRemoteKeysEntity(
                        itemId = bi.transform(it.id),
                        collectionId = collectionId,
                        nextKey = newCursor,
                        itemType = "COLLECTION_ITEMS"
                    )
                }

                // Order values continue after the stored maximum: with a max of 9 this page starts
                // at 10, and an empty collection (null, as after a refresh) starts at 0.
                val startingIndex: Int = (bi.itemsDao.getMaxOrderValue(bi.collectionId) ?: -1) + 1
                val itemsResponseFiltered = itemsSource.filter { !bi.mapper.excludedIds().contains(it.id) }.mapIndexed { index, item ->
                    item.copy(
                        id = bi.transform(item.id),
                        collectionId = bi.collectionId,
                        orderValue = (index + startingIndex)
                    )
                }
                bi.remoteKeysDao.insertAll(remoteKeys)
                LogHolder.debug("db insert ${itemsResponseFiltered.size} for ${bi.collectionId}")
                bi.itemsDao.insertAll(itemsResponseFiltered)

                // store each item's profile once
                val profiles = itemsResponseFiltered.mapNotNull { it.profile }
                    .distinctBy { it.id }
                    .map { it.toProfileEntity() }
                if (profiles.isNotEmpty()) {
                    bi.profilesDao.insert(*profiles.toTypedArray())
                }
            }
        } catch (ex: Exception) {
            // Rethrowing lets the caller see the failure.
            LogHolder.error(1104, "remote mediator saving loaded collection items (transaction) failed $ex")
            throw ex
        }
    }
}
