/*
 * Moves the collection tagged sourceTag to follow targetTag in two stores and reports whether both
 * writes took every item. It first reorders up to 10,000 listed collections for scopeKey and
 * upserts them. Then it picks the newest scoped version and reorders that version's collections
 * the same way before inserting them. The two passes run strictly one after the other, and the
 * flag is written last.
 */
package unnamed

import com.telsavia.database.listing.ScopedVersionEntity

internal class ListSyncChangeCheck(
    private val repository: SectionRepository,
    private val scopeKey: String,
    private val sourceTag: String,
    private val targetTag: String,
    private val changeFlag: FlagRef,
) {

    suspend operator fun invoke() {
        val query =
            repository.collectionDao.getListedCollectionsLimited(10_000, scopeKey)
        val moved =
            query.moveItemsAfter(
                comparator = ID_ARG_7,
                getNumberOfItemsToInsertAfterBlock = ID_ARG_8,
                listItemCountIncrementer = listedCollectionCountIncrementer,
                fromId = sourceTag,
                toId = targetTag,
            )
        val upserted = repository.collectionDao.upsertAll(moved)

        val remoteData = repository.scopedVersionDao.fetchScopes(scopeKey)
        // Newest entry by the comparator; an empty result throws NoSuchElementException
        val iterator = remoteData.iterator()
        if (!iterator.hasNext()) throw NoSuchElementException()
        var latestVersionEntity: ScopedVersionEntity = iterator.next()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // The candidate is replaced only when it compares strictly lower, so on a tie the
            // earlier entry stays. For versions [3, 5, 5], the first 5 is kept.
            if (scopedVersionComparator(latestVersionEntity, next) < 0) latestVersionEntity = next
        }

        val localVersion = repository.collectionDao.getVersionedCollections(latestVersionEntity.version)
        val localMoved =
            localVersion.moveItemsAfter(
                comparator = ID_ARG_9,
                getNumberOfItemsToInsertAfterBlock = ID_ARG_10,
                listItemCountIncrementer = versionedCollectionCountIncrementer,
                fromId = sourceTag,
                toId = targetTag,
            )
        val changedItems = repository.collectionDao.insertAll(localMoved)

        // True only when each DAO call returned as many results as it was given. For example, if 4
        // of 5 moved rows are upserted, the flag is false.
        changeFlag.value = upserted.size == moved.size && changedItems.size == localMoved.size
    }
}
