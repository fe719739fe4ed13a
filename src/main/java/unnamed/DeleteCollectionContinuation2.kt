/*
 * Deletes a collection through the service and reloads the view model only if that succeeds; an
 * error is logged and passed to onFailure instead.
 */
package unnamed

suspend fun CollectionViewModel.deleteCollectionAndReload(collection: CollectionItem) {
    val result = service.deleteCollection(collection.id)
    // A non-null error means the delete failed, so the list is not reloaded.
    if (result.errorOrNull() != null) {
        AppLogger.log(0, "delete collection ${collection.id} error: ${result.getIntegerValue()} ${result.errorOrNull()}")
        onFailure(errorReporter, result.getIntegerValue(), source = "delete collection")
        return
    }
    reload()
}
