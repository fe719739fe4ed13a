package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.database.AppDatabase
import java.util.Locale

class CollectionRepository2(
    private val remoteSource: CollectionRemoteSource,
    private val sortPrefs: ScopedVersionDao,
    private val database: AppDatabase,
    private val session: Marker2,
) {

    suspend fun saveCollection(spaceId: String, collection: TelsaviaCollection) {
        // Throws ClassCastException if session is not a ScopeStateHolder. Student sessions get
        // "user-student-" keys and all others get "user-home-".
        val prefix = if ((session as ScopeStateHolder).refreshStatusFlow.value == RefreshStatus.STUDENT) "user-student-" else "user-home-"
        TransactionRunner.withTransaction(
            database,
            block = CollectionSyncContinuation2(this, prefix, spaceId, collection, null))
    }

    // Re-sorts the stored collections of every scope of the space by the scope's sort order.
    suspend fun reorderCollections(spaceId: String, sortKey: String?) {
        val collections = CollectionCoroutines.fetchCollectionsLimited(remoteSource, spaceId)
        // distinct() makes each scope re-sort once, however many collections share it.
        collections.map { it.scope.key }.distinct().forEach { scopeKey ->
            val sortPreferences = sortPrefs.fetchByKey(scopeKey) ?: return@forEach
            val currentScope = sortPreferences.scope ?: return@forEach
            // Lowercasing with Locale.ROOT keeps the prefixes the same on every device; under a
            // Turkish locale "ALPHABETICAL" would otherwise lowercase with a dotless i and never
            // match.
            val latestUpdate = "UPDATED".lowercase(Locale.ROOT)
            val alphabetical = "ALPHABETICAL".lowercase(Locale.ROOT)
            val selector = when {
                currentScope.key.startsWith("user-home-" + latestUpdate) -> SelectorFunction.ID_ARG_4
                // Alphabetical scopes are re-sorted only when a sortKey is given.
                sortKey != null && currentScope.key.startsWith("user-home-${alphabetical}") -> ListedCollectionFilter(sortKey, 8)
                else -> null
            }
            if (selector != null) {
                // Here the selector only gates the branch: the stored order is kept and assignment
                // is renumbered by position, so three items get 0, 1 and 2.
                if (currentScope.key.startsWith("user-home-${alphabetical}")) {
                    val versionedCollections = remoteSource.getVersionedCollectionsOrdered(currentScope)
                    val reordered = versionedCollections.mapIndexed { index, existing ->
                        existing.copy(
                            assignment = index
                        )
                    }
                    remoteSource.insertAll(reordered)
                } else {
                    val versionedCollections2 = remoteSource.getVersionedCollections(currentScope)
                    val reordered2 = reorderItems(
                        versionedCollections2,
                        ListedCollectionFilter(spaceId, 6),
                        selector,
                        ComposableSingletons3.versionedCollectionIdUpdater
                    )
                    remoteSource.insertAll(reordered2)
                }
            }

            // Second pass applies the same rules to the listed collections.
            val selector2 = when {
                currentScope.key.startsWith("user-home-" + latestUpdate) -> SelectorFunction.ID_ARG_3
                sortKey != null && currentScope.key.startsWith("user-home-${alphabetical}") -> ListedCollectionFilter(sortKey, 5)
                else -> null
            }
            if (selector2 != null) {
                if (currentScope.key.startsWith("user-home-${alphabetical}")) {
                    val listedCollectionOrdered = remoteSource.getListedCollectionsOrdered(currentScope.key)
                    val reordered3 = listedCollectionOrdered.mapIndexed { index, existing ->
                        existing.copy(
                            assignment = index
                        )
                    }
                    remoteSource.upsertAll(reordered3)
                } else {
                    // Only the first 10000 listed collections of the scope are re-sorted.
                    val listedCollectionsLimited = remoteSource.getListedCollectionsLimited(10000, scopeKey)
                    val reordered4 = reorderItems(
                        listedCollectionsLimited,
                        ListedCollectionFilter(spaceId, 7),
                        selector2,
                        ComposableSingletons3.listedCollectionIdUpdater
                    )
                    remoteSource.upsertAll(reordered4)
                }
            }
        }
    }
}
