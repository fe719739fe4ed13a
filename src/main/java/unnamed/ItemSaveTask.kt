/*
 * Saves an item's entry, format and value through the sync client, updating it when its type is
 * UPDATE and creating it for any other type, and returns the item the client gives back.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

class ItemSaveTask(
    private val item: TelsaviaItem,
    private val repo: CollectionRepository,
    private val entry: String?,
    private val format: String?,
    private val value: String?,
) {
    suspend fun invoke(): TelsaviaItem {
        return when (item.type) {
            ItemType.UPDATE -> repo.syncClient.updateItem(
                item.collectionId,
                item.id,
                entry,
                format,
                value
            )
            else -> repo.syncClient.createItem(item.collectionId, item.id, entry, format, value)
        }
    }
}
