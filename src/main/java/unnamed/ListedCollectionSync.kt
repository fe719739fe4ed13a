/*
 * Writes one collection into every scope whose name starts with the prefix and contains the space
 * marker, using each scope's highest version. Each scope gets the entry in both the versioned and
 * the listed store, and scopes under the alphabetical prefix also have their order indexes
 * renumbered.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import java.util.Locale
// the DAO's suspend members, which the Java implementation only shows as continuation-taking methods

suspend fun ListedCollectionRepository.syncCollections(prefix: String, spaceId: String, collection: TelsaviaCollection) {
    val clientVersions = scopedVersionDao.loadScopedVersions()
    // Distinct names make each scope get processed once, even when several versions of it exist.
    for (k in clientVersions.map { it.scope.name }
        .distinct()
        .filter {
            it.startsWith(prefix) && it.contains("-space-$spaceId")
        }) {
        val alphaPrefix = prefix + "ALPHABETICAL".lowercase(Locale.ROOT)
        // k came from this same list, so the filter never comes back empty and maxBy cannot throw.
        val clientCollections = clientVersions.filter {
            it.scope.name == k
        }.maxBy {
            it.scope.version
        }
        val collections = listedCollectionDao.getVersionedCollections(clientCollections.scope)
        val oldKeys = collections.firstOrNull()?.keys ?: PageKey.DEFAULT
        // This places the new entry one below the first stored entry's index. With nothing stored,
        // the default 1 gives 0, and a stored 5 gives 4.
        val oldIndex = (collections.firstOrNull()?.orderIndex ?: 1) - 1
        val saved = VersionedListedCollectionMapper.fromTelsaviaCollection(collection, clientCollections.scope, oldKeys, oldIndex)
        if (k.startsWith(alphaPrefix)) {
            // Alphabetical scopes are re-indexed in both stores after the insert
            listedCollectionDao.upsertAll(listOf(saved))
            // Renumbering by position makes the indexes contiguous, so stored order 4, 7, 9
            // becomes 0, 1, 2.
            val afterIndex = listedCollectionDao.getVersionedCollectionsOrdered(clientCollections.scope).mapIndexed { i, req ->
                req.copy(orderIndex = i)
            }
            listedCollectionDao.upsertAll(afterIndex)

            listedCollectionDao.insertAll(listOf(saved.toListedCollection()))
            // The listed store is read by the scope name k, not by the versioned scope object.
            val space = listedCollectionDao.getListedCollectionsOrdered(k).mapIndexed { i, req ->
                req.copy(orderIndex = i)
            }
            listedCollectionDao.insertAll(space)
        } else {
            listedCollectionDao.upsertAll(listOf(saved))
            listedCollectionDao.insertAll(listOf(saved.toListedCollection()))
        }
    }
}
