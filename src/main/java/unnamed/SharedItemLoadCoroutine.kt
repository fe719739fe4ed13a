package unnamed

import com.telsavia.commons.data.TelsaviaItem

/**
 * Loads the item with [itemId] and, when found, builds its share data.
 */
suspend fun sharedItemLoadCoroutine(holder: ShareViewModel, itemId: String) {
    (holder.coordinator.getCollectionUrl(itemId) as TelsaviaItem?)?.let { item ->
        holder.sharer.buildShareData(item)
    }
}
