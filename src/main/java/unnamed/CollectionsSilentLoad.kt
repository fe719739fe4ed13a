package unnamed

internal suspend inline fun silentLoadCollections(
    listener: StateListener2,
    repository: CollectionListingRepository,
    viewModel: CollectionListViewModel2,
    filter: Filter,
    refresh: Boolean,
) {
    try {
        viewModel.errorLog.logger.info("INFO silent load collections list ${viewModel.filter} ${viewModel.sortOrder} refresh=$refresh")
        CollectionListViewModel2.refreshCollections(listener, repository, viewModel, filter, refresh)
    } finally {
        // Runs even when the refresh throws or is cancelled, so the listener is always told
        // loading ended.
        listener.onFinished()
    }
}
