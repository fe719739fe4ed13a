/*
 * Fills the database debug lists of a ListedCollectionScopesViewModel. It first collects every
 * profile id, then counts the versioned collection rows for each stored version and the listed
 * collection rows for each distinct scope name, with one query per item. Both lists keep only the
 * names that contain the search text and get formatScopeName with the profile ids. Scopes are
 * published before collections, each through compareAndSet on the view model state.
 */
package unnamed

import android.os.CancellationSignal
import com.telsavia.database.profiles.ProfileEntity
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel

internal suspend fun ListedScopesLoadCoroutine(viewModel: ListedCollectionScopesViewModel) {
    // The search text is read once, so a change during loading is not applied in this run.
    val search = viewModel.searchText.value
    val profileDao = viewModel.scopeDao as ProfileDaoImpl
    val profilesQuery = SqlQueries.acquire(0, "SELECT * FROM profiles_table")
    val profiles = QueryExecutor.execute(
        profileDao.database,
        CancellationSignal(),
        ProfileQueryCallable(profileDao, profilesQuery, 1)
    ) as Iterable<ProfileEntity>
    val profileIds = profiles.map { it.id }
    val versions = viewModel.versionDao.getVersions()
    // Counts are recomputed until the state is swapped without a concurrent change
    while (true) {
        val currentScopes = viewModel.scopes.value
        val localVersions = versions.map {
            val collectionDao = viewModel.collectionDao as ListedCollectionDaoImpl
            val scope = it.scope
            val countQuery = SqlQueries.acquire(
                2,
                "SELECT COUNT(*) FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ?"
            )
            countQuery.bindString(1, scope.name)
            countQuery.bindLong(scope.version, 2)
            val collectionTotal = QueryExecutor.execute(
                collectionDao.database,
                CancellationSignal(),
                ListedCollectionQueryCallable(collectionDao, countQuery, 0)
            ) as Long
            // The raw scope name is also passed as the last argument, so it is kept after the
            // displayed name is formatted.
            VersionedScopeItem(
                scope.name,
                scope.version,
                it.expectedCount,
                collectionTotal,
                it.isComplete,
                it.updatedAt,
                scope.name
            )
        }
        // Matching is case-sensitive: the search "ab" keeps "tab" but not "TAB".
        val updatedScopes = localVersions.filter { it.name.contains(search, false) }
            .map { it.copy(name = formatScopeName(it.name, profileIds)) }
        // When scopes changed after they were read, compareAndSet fails and every count query runs
        // again.
        if (viewModel.scopes.compareAndSet(currentScopes, updatedScopes)) {
            break
        }
    }
    // Scope names are fetched once; only their counts are redone when the loop repeats.
    val collectionDao = viewModel.collectionDao as ListedCollectionDaoImpl
    val namesQuery = SqlQueries.acquire(
        0,
        "SELECT DISTINCT(scopeName) FROM listed_collection_table ORDER BY scopeName ASC"
    )
    val scopeNames = QueryExecutor.execute(
        collectionDao.database,
        CancellationSignal(),
        ListedCollectionQueryCallable(collectionDao, namesQuery, 2)
    ) as List<String>
    // Counts are recomputed until the state is swapped without a concurrent change
    while (true) {
        val currentCollections = viewModel.collections.value
        val listedScopes = scopeNames.map { scopeName ->
            val countQuery = SqlQueries.acquire(1, "SELECT COUNT(*) FROM listed_collection_table WHERE scopeName = ?")
            countQuery.bindString(1, scopeName)
            val collectionCount = QueryExecutor.execute(
                collectionDao.database,
                CancellationSignal(),
                ListedCollectionQueryCallable(collectionDao, countQuery, 1)
            ) as Long
            ListedScopeItem(collectionCount, scopeName)
        }
        val updatedCollections = listedScopes.filter { it.name.contains(search, false) }
            .map { it.copy(name = formatScopeName(it.name, profileIds)) }
        if (viewModel.collections.compareAndSet(currentCollections, updatedCollections)) {
            // Returning only after a successful swap means both lists are published when the
            // function ends.
            return
        }
    }
}
