/*
 * Pushes an edited collection to three places in turn: the local image store, the remote source
 * and the preferences. The stored copy is read first so that the preferences get a new label only
 * when the title changed.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

class CollectionUpdateJob(
    private val fetcher: CollectionFetcher,
    private val collection: TelsaviaCollection,
    private val updatedCollection: TelsaviaCollection,
    private val parent: ImageInfo2?,
) {
    suspend fun run() {
        // This must be read before the update on the next line, or it would already hold the new
        // title.
        val oldCollection = fetcher.imageStore.fetchCollection(collection.collectionId)
        fetcher.imageStore.updateCollectionWithPermissions(updatedCollection)
        // A null parent takes the listed save, which has no cover; any other parent takes the
        // versioned save, which also sends the cover.
        when (parent) {
            null -> fetcher.remoteSource.saveListedCollection(
                id = collection.collectionId,
                title = collection.title,
                description = collection.description,
                visibility = collection.visibility,
                itemCount = updatedCollection.itemCount,
            )

            else -> fetcher.remoteSource.saveVersionedCollection(
                id = collection.collectionId,
                title = collection.title,
                description = collection.description,
                cover = collection.cover,
                visibility = collection.visibility,
                itemCount = updatedCollection.itemCount,
            )
        }
        // The label is the title when no stored copy existed or its title differs; for example, an
        // old "Trips" and a new "Trips 2" sends "Trips 2", while an unchanged title sends null.
        fetcher.preferences.saveCollection(
            collectionId = collection.collectionId,
            label = if (oldCollection == null || oldCollection.title != collection.title) {
                collection.title
            } else {
                null
            },
        )
    }
}
