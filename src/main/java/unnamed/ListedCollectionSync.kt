package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import java.util.Locale
// the DAO's suspend members, which the Java implementation only shows as continuation-taking methods

suspend fun ListedCollectionRepository.syncCollections(prefix: String, spaceId: String, wc: TelsaviaCollection) {
    val clientVersions = sortPrefs.loadScopedVersions()
    // Deduplicated so that each scope id is synced once.
    for (k in clientVersions.map { it.scope.name }
        .distinct()
        .filter {
            it.startsWith(prefix) && it.contains("-space-$spaceId")
        }) {
        val alphaPrefix = prefix + "ALPHABETICAL".lowercase(Locale.ROOT)
        // When a scope id has several versions, only the highest is synced.
        val clientCollections = clientVersions.filter {
            it.scope.name == k
        }.maxBy {
            it.scope.version
        }
        val collections = remoteSource.getVersionedCollections(clientCollections.scope)
        val oldKeys = collections.firstOrNull()?.keys ?: PageKey.DEFAULT
        // The new entry goes one below the first stored index. A first index of 5 gives 4, and an
        // empty scope gives 0.
        val oldIndex = (collections.firstOrNull()?.orderIndex ?: 1) - 1
        val saved = VersionedListedCollectionMapper.fromTelsaviaCollection(wc, clientCollections.scope, oldKeys, oldIndex)
        if (k.startsWith(alphaPrefix)) {
            // Alphabetical scopes are re-indexed in both stores after the insert
            remoteSource.upsertAll(listOf(saved))
            // After the insert, indices are rewritten in stored order, so three rows become 0, 1,
            // 2.
            val afterIndex = remoteSource.getVersionedCollectionsOrdered(clientCollections.scope).mapIndexed { i, req ->
                req.copy(orderIndex = i)
            }
            remoteSource.upsertAll(afterIndex)

            remoteSource.insertAll(listOf(saved.toListedCollection()))
            val space = remoteSource.getListedCollectionsOrdered(k).mapIndexed { i, req ->
                req.copy(orderIndex = i)
            }
            remoteSource.insertAll(space)
        } else {
            remoteSource.upsertAll(listOf(saved))
            remoteSource.insertAll(listOf(saved.toListedCollection()))
        }
    }
}
