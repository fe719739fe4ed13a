package unnamed

// Runs the item steps in order, then both collection updates
suspend fun SyncedMediaResolver.syncItem(itemId: String) {
    // Each call suspends in turn, so an exception skips every later step.
    itemFileFetcher.fetch(itemId)
    activityHandler.handle(itemId)
    memoryCache.update(itemId)
    listedCollectionDao.updateLastSyncStatus(itemId)
    listedCollectionDao.updateSyncStatus(itemId)
}
