/*
 * For each sorted, limited entity, runs a scope sync query keyed by its scope's key and sort, then
 * sums version offsets for that scope.
 */
package unnamed

import com.telsavia.database.listing.ScopedVersionEntity

internal suspend fun syncScopedVersions(entities: List<ScopedVersionEntity>, service: CollectionService) {
	ListUtils.limit(2, ListUtils.sorted(entities, SortComparator(10))).forEach { chunk ->
		val scope = chunk.scope
		val collectionDao = service.collectionDao as CollectionDaoImpl
		DatabaseCalls.run(collectionDao.database, ScopeSyncQuery(collectionDao, scope.key, scope.sort))
		fetchAndSumOffsets(service.versionDao as VersionDaoImpl, chunk.scope)
	}
}
