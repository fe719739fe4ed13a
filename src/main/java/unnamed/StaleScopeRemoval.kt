package unnamed

/** Forgets a stale version of a listing: its collections and its version row. */
internal suspend fun StaleScopeRemoval(repository: CollectionListingRepository, scope: CollectionScope) {
    repository.collectionsDao.deleteVersion(scope)
    repository.scopedVersionDao.deleteVersion(scope)
}
