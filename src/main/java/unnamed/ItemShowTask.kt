/*
 * Looks up an item by id through the coordinator and shows it via the navigator only if one is
 * found.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

class ItemShowTask(private val itemHolder: ShareViewModel, private val itemId: String) {
    suspend fun run() {
        val item: TelsaviaItem? = itemHolder.coordinator.getCollectionUrl(itemId)
        if (item != null) {
            itemHolder.navigator.showItem(item)
        }
    }
}
