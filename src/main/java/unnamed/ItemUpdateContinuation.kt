/*
 * Moves the listed items into the collection and writes each found item through the item DAO on
 * that DAO's dispatcher. Positions count down from the collection's current item count.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.withContext

class ItemUpdateContinuation(
    val repository: CollectionRepository,
    val collectionId: String,
    val itemIds: List<String>
) : suspend () -> Unit {

    override suspend fun invoke() {
        var counter = repository.itemDao.countItems(collectionId)
        for (itemId in ir1.p0(itemIds)) {
            val item: TelsaviaItem? = repository.itemDao.getItem(itemId)
            if (item != null) {
                // Pre-decrement: with 3 items already stored, the first found item gets position 2
                // and the next gets 1. Items that are not found use no position.
                val updatedItem = item.copy(collectionId = collectionId, position = --counter)
                val itemDao = repository.itemDao
                withContext(itemDao.dispatcher, ItemDaoTask(itemDao, updatedItem, 1))
            }
        }
    }
}
