package unnamed

/**
 * Inserts [collections]; when [refresh] is set, also clears the version of [collectionScope]
 * and stores [scopedCollections].
 */
suspend fun ListedCollectionMediator.syncCollections(collections: List<Any?>,
                                                     refresh: Boolean,
                                                     collectionScope: CollectionScope,
                                                     scopedCollections: List<Any?>) {
    (dao as ListingDaoImpl).insertAll(collections)
    // Plain inserts run on every sync; the scope is only reset on refresh.
    if (!refresh) {
        return
    }
    // The scope is cleared before the scoped entries are stored.
    scopedVersionDao.clearScope(collectionScope.id)
    (scopedVersionDao.listingDao as ListingDaoImpl).storeAll(scopedCollections)
}
