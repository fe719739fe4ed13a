/*
 * Loads an item by id and opens it by type: images and notes get viewer routes, collections are
 * resolved to an id and opened, PDFs get a viewer route with the content, and savable types open
 * as URLs. Missing items, and non-image, non-note items without content or with no matching type,
 * do nothing; only viewer routes reach nav.navigate.
 */
package unnamed

suspend fun CollectionHolder.openItemCoroutine(itemId: String, open: Boolean) {
    val item = repository.itemsDao.getItem(itemId) ?: return
    val type = item.type
    val content = item.content
    // Shared-only items reached with open false are redirected to showCard with open true instead.
    if (type.isSharedOnly && !open) return showCard(itemId = itemId, open = true)
    val route = when {
        type == ItemType.IMAGE -> item.run { Route(CollectionType.IMAGE_VIEWER, null, null, null, null, null, null, null, null, null, null, null, item, null, null, null, null, null, null, null, 8380414) }
        type == ItemType.NOTE -> item.run { Route(CollectionType.NOTE_VIEWER, null, null, null, null, null, null, null, null, null, null, null, null, item.toItemDetails(), null, null, null, null, null, null, 8372222) }
        content == null -> return
        type == ItemType.COLLECTION -> {
            val result = idFinder.findCollectionId(item)
            val collectionId = result.getValueOrNull() as String?
            if (collectionId != null) {
                nav.openCollection(collectionId)
            } else {
                error.logMessage(result.getIntegerValue(), "finding collection to open", null)
            }
            return
        }
        item.isPdf -> item.run {
            Route(CollectionType.PDF_VIEWER, null, content, null, null, null, null, null, null, null, null, null, null, toItemDetails(), null, null, null, null, null, null, 8372214)
        }
        type.isSavable -> return nav.openUrl(
            content,
            itemDetails = item.toItemDetails()
        )
        else -> return
    }
    nav.navigate(route)
}
