/*
 * Restores item with orderValue one below getItemPosition (5 gives 4) and the current space as
 * creator, then counts one more item.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

suspend fun CollectionRepository.updateItemCoroutine(collectionId: String, item: TelsaviaItem) {
    val orderValue = itemRepository.getItemPosition(collectionId) - 1
    val newItem = item.copy(creatorId = sessionSource.getCurrentSpace()?.id, orderValue = orderValue)
    itemRepository.restoreItem(newItem)
    updateItemCount(1, collectionId)
}
