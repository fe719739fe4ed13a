/*
 * Deletes an item remotely and, only when the API returns true, schedules a sync for that item and
 * collection.
 */
package unnamed

private suspend fun ValidateAndSyncCoroutine(
    repository: CollectionRepository,
  collectionId: String,
  itemId: String
): Boolean = repository.remoteApi.deleteItem(collectionId, itemId).also {
  if (it) {
    val syncScheduler = repository.syncScheduler
    QueryExecutor.perform(syncScheduler.database, SyncHandler(syncScheduler, itemId, collectionId, 3))
  }
}
