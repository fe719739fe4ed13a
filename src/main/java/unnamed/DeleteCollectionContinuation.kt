/*
 * Removes the target collection's cover image, then runs CollectionUpdateJob for target, move and
 * progressFlow in one database transaction; the image removal runs before and outside that
 * transaction.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection

internal suspend fun deleteCollection(
    source: CollectionFetcher,
    targetItem: TelsaviaCollection,
    move: TelsaviaCollection,
    progressFlow: ImageInfo2
) {
    val imageStore = source.imageStore
    val imageId = targetItem.cover.id

    imageStore.removeImage(imageId)

    TransactionRunner.runInTransaction(source.database, CollectionUpdateJob(source, targetItem, move, progressFlow))
}
