package unnamed

internal suspend fun deleteCollection(
    viewModel: CollectionViewModel,
    selectedAlbum: CollectionInfo,
) {
    val result = viewModel.collectionRepository.deleteCollection(selectedAlbum.id)
    // A non-null error means failure, which is logged and reported. The collections list is
    // refreshed only on success.
    if (errorOf(result) != null) {
        val collectionId = selectedAlbum.id
        val errorCode = errorCodeOf(result)
        val error = errorOf(result)
        AppLogger.log(0, "delete collection $collectionId error: $errorCode $error")
        viewModel.errorReporter.report(errorCodeOf(result), "deleting collection")
    } else {
        viewModel.collectionsRefresh.refresh()
    }
}
