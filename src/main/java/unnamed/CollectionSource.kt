/*
 * Saves a shared request into collections and reports the outcome as a ServiceResult.
 * resolvePreview picks a path from the scrape, the video URIs or the item list, then hands off to
 * resolveImageUrl or resolveTelsaviaItem. Both helpers turn a repository ServiceSuccess whose
 * TelsaviaItem has a non-empty id into ServiceSuccess(true), and anything else into error 3003.
 * collectionService.onItemSaved runs only after a result that ApiResults.valueOf maps to true.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

class CollectionSource(
    val collectionRepository: CollectionRepository,
    val collectionService: CollectionService,
    val imageFetcher: CollectionImageSaver,
    val errorLog: ErrorLog
) {

    /**
     * Picks one save path: a scrape's original URL, any video URIs, a collection link built from
     * the first item, or exactly one telsavia item. Any other shape yields error 1104.
     */
    suspend fun resolvePreview(
        saveRequirement: SaveRequirement,
        tag: String,
        wwwMigration: Boolean
    ): ServiceResult {
        val serviceResult: ServiceResult

        val scrape = saveRequirement.scrape
        if (scrape == null) {
            val videoUris = saveRequirement.videoUris
            if (videoUris.isNotEmpty()) {
                // Video URIs are not saved here; the path returns success at once, which still
                // reaches onItemSaved below.
                serviceResult = ServiceSuccess(true)
            } else {
                val items = saveRequirement.itemsToSave
                val first = items.firstOrNull() as ItemData?
                serviceResult = if (first?.type == ItemType.COLLECTION) {
                    // This reads the same first element again, so the link is built from the first
                    // item's id: an id "abc" gives a URL ending in "/wake/abc".
                    val second = items.firstOrNull() as ItemData?
                    val str2 = "https://links.example/wake/" + second?.id
                    // A null content type sends this link down the repository fetch path, never
                    // through the image saver.
                    resolveImageUrl(tag, str2, null)
                } else if (items.isNotEmpty()) {
                    val filtered = ArrayList<TelsaviaItem?>()
                    for (item in items) {
                        // Items whose telsaviaItem is null are dropped before the count check
                        // below.
                        val telsaviaItem = (item as ItemData).item
                        if (telsaviaItem != null) {
                            filtered.add(telsaviaItem)
                        }
                    }
                    // Zero or several items carrying a telsaviaItem are not saved here.
                    if (filtered.size == 1) {
                        resolveTelsaviaItem(
                            tag,
                            filtered.get(0),
                            wwwMigration
                        )
                    } else {
                        ErrorResponse2(1104)
                    }
                } else ErrorResponse2(1104)
            }
        } else {
            val originalUrl = scrape.originalUrl
            if (originalUrl == null) {
                // A scrape with no original URL fails with 1104 and does not fall back to the
                // video or item paths.
                serviceResult = ErrorResponse2(1104)
            } else {
                serviceResult = resolveImageUrl(
                    tag,
                    originalUrl,
                    scrape.guessedContentType
                )
            }
        }

        // Error results and any result not mapped to true skip the saved-item notification.
        if (ApiResults.valueOf(serviceResult) == true) {
            collectionService.onItemSaved(tag, errorLog)
        }

        return serviceResult
    }

    suspend fun resolveTelsaviaItem(
        tag: String,
        telsaviaItem: TelsaviaItem?,
        wwwMigration: Boolean
    ): ServiceResult {
        // The item may be null; the outcome depends only on what the repository returns.
        val result = collectionRepository.saveItem(tag, telsaviaItem, wwwMigration)
        if (result is ServiceSuccess) {
            val item = result.data as TelsaviaItem
            if (item.id != "") {
                return ServiceSuccess(true)
            }
        }
        return ErrorResponse2(3003)
    }

    suspend fun resolveImageUrl(
        tag: String,
        url: String,
        contentType: String?
    ): ServiceResult {
        // Image content goes through the image saver, everything else through the repository
        val item = if (contentType != null && contentType.startsWith("image", false)) {
            imageFetcher.saveUrlItem(tag, url)
        } else {
            collectionRepository.fetchItem(tag, url)
        }
        // A failed fetch and a saved item with an empty id both end in 3003.
        if (item is ServiceSuccess) {
            val item2 = item.data as TelsaviaItem
            if (item2.id != "") {
                return ServiceSuccess(true)
            }
        }
        return ErrorResponse2(3003)
    }
}
