/*
 * Renames the item with the given id to title through fileStore.
 */
package unnamed

suspend fun CollectionRepository.itemActionCoroutine(id: String, title: String) =
    fileStore.renameItem(id, title)
