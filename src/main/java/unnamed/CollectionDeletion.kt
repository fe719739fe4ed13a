/*
 * Deletes the selected collection through the repository; a failure is logged and passed to
 * viewModel.error, while success posts a home-collections refresh.
 */
package unnamed

internal suspend fun deleteCollection(
    viewModel: CollectionHolder,
    selectedAlbum: CollectionDetails,
) {
    val result = viewModel.repository.deleteCollection(selectedAlbum.id)
    if (result.errorOrNull() != null) {
        val collectionId = selectedAlbum.id
        val errorCode = result.errorCode()
        val error = result.errorOrNull()
        LogHolder.log(0, "delete collection $collectionId error: $errorCode $error")
        viewModel.error.logMessage(result.errorCode(), "deleting collection", null)
    } else {
        viewModel.refresher.post(RefreshEvent(RefreshType.HOME_COLLECTIONS))
    }
}
