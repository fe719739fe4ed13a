/*
 * Builds the collection widget's content from up to 50 stored collections and pushes it to the
 * widget ids registered for its class, or shows the signed-out state when no user id is set. A
 * snapshot of content plus ids is swapped in first, and an unchanged snapshot ends the run early.
 * After the first update, any cover images still lacking a thumbnail are cached into the files
 * directory, and the widget is updated a second time if caching changed the image list.
 */
package unnamed

import com.telsavia.database.listing.ListedCollection
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlin.math.min

internal suspend fun WidgetUpdateContinuation(
    widget: CollectionWidgetUpdater,
    repository: CollectionListingRepository,
    loader: WidgetIdLookup,
    state: RequestKey,
) {
    if (state.userId == null) {
        widget.showSignedOut()
        return
    }

    val collections: List<ListedCollection> = repository.queryCollections(50)
    // The empty state is only shown when nothing at all is stored
    val empty = collections.isEmpty() && repository.getActiveVersion() == null

    // Only collections with a cover image contribute; images are later matched back by url, so an
    // unmatched collection gets a null thumbnail.
    val images = widget.imageStore.mergeLocalFileInfo(collections.mapNotNull { it.coverImage })
    val content: WidgetContent = if (empty) {
        WidgetContent.Empty
    } else {
        CollectionsContent(
            collections.map { collection ->
                val image = images.firstOrNull { it.url == collection.coverImage?.url }
                WidgetCollection(collection.itemCount, collection.id, collection.title, image?.thumbnail)
            }
        )
    }

    val ids = loader.idsFor(widget.widgetClass)
    val snapshot = WidgetSnapshot(content, ids)
    // getAndSet records the new snapshot and returns the previous one; an equal previous snapshot
    // means nothing is logged or updated.
    if (widget.lastSnapshot.getAndSet(snapshot) == snapshot) return

    val date = DateFormatter.format(Date())
    val info = widget.info
    val name = info.name
    val size = collections.size
    AppLog.d(
        CollectionWidgetUpdater::class.java.simpleName,
        "INFO " + date + " Update widget " + name + " with " + size + " collections for ids=" + ids
    )

    // min keeps subList in range, so at most six collections are logged; with 4 stored, indices 0
    // to 3.
    collections.subList(0, min(6, collections.size)).forEachIndexed { i, collection ->
        val widgetName = info.name
        val title = collection.title
        val image = collection.coverImage
        val ready = image?.isDefault
        val localPath = image?.thumbnail
        val remotePath = image?.fileName
        val url = image?.url
        AppLog.d(
            CollectionWidgetUpdater::class.java.simpleName,
            "INFO widget collection " + widgetName + " " + i + " " + title + " " + collection.itemCount + " " + ready + " "
                    + localPath + " " + remotePath + " " + url
        )
    }

    // With no registered ids nothing is pushed, although the snapshot was already recorded above.
    if (ids.isEmpty()) return

    widget.update(ids, content)
    // The second pass runs only when some image lacks a thumbnail.
    if (images.any { it.thumbnail == null }) {
        AppLog.d(CollectionWidgetUpdater::class.java.simpleName, "IMG % load missing")
        val filesDir = widget.context.filesDir
        val loaded = widget.imageStore.cacheImages(filesDir, images)
        AppLog.d(
            CollectionWidgetUpdater::class.java.simpleName,
            "IMG % load missing " + images.any { it.thumbnail == null } + " " + loaded.any { it.thumbnail == null } + " " + (loaded != images)
        )
        // The widget is re-rendered only when caching produced a different list from the merged
        // images.
        if (loaded != images) {
            val list = ArrayList<WidgetCollection>()
            for (collection in collections) {
                val image = loaded.firstOrNull { it.url == collection.coverImage?.url }
                val path = image?.thumbnail
                AppLog.d(
                    CollectionWidgetUpdater::class.java.simpleName,
                    "image uri Y " + path
                )
                val file = path?.let {
                    File(
                        widget.context.filesDir,
                        it
                    )
                }
                AppLog.d(
                    CollectionWidgetUpdater::class.java.simpleName,
                    "image uri Y " + file?.exists() + " " + file?.toURI()
                        ?.toString()
                )
                // The cached path is used even if the file is missing; the exists check above is
                // only logged.
                list.add(WidgetCollection(collection.itemCount, collection.id, collection.title, path))
            }
            widget.update(ids, CollectionsContent(list))
        }
    }
}
