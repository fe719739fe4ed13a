package unnamed

suspend fun CollectionViewModel2.openItemCoroutine(itemId: String, open: Boolean) {
    val item = collectionRepository.getCollectionUrl(itemId) ?: return
    val type = item.type
    val content = item.content
    // Shared-only items go to showCard instead of navigating, unless open is already set.
    if (type.isSharedOnly && !open) return showCard(itemId = itemId, open = true)
    val route = when {
        type == ItemType.IMAGE -> item.run { Route(screen = CollectionType.IMAGE_VIEWER, item = item) }
        type == ItemType.NOTE -> item.run { Route(screen = CollectionType.NOTE_VIEWER, itemDetails = item.toItemDetails()) }
        // Comes after the image and note cases, which need no content; every later branch relies
        // on content being non-null.
        content == null -> return
        // Opens or logs by itself and returns, so no route is built.
        type == ItemType.COLLECTION -> {
            val result = idFinder.findCollectionId(item)
            val collectionId = result.getValueOrNull() as String?
            if (collectionId != null) {
                ShortcutViewModel.openCollection(nav, collectionId)
            } else {
                errorLog.onFailure(result.getIntegerValue(), "finding collection to open")
            }
            return
        }
        item.isPdf() -> item.run {
            Route(
                screen = CollectionType.PDF_VIEWER,
                url = content,
                itemDetails = toItemDetails()
            )
        }
        // Savable items open as a URL and skip nav.navigate below.
        type.isSavable -> return ShortcutViewModel.openUrl(
            nav, content,
            itemDetails = item.toItemDetails()
        )
        else -> return
    }
    nav.navigate(route)
}
