package unnamed

internal suspend inline fun silentLoadCollections(
    listener: LoadStateListener,
    repository: CollectionListingRepository,
    viewModel: CollectionListViewModel2,
    noinline filter: (LoadState) -> Unit,
    refresh: Boolean,
) {
    try {
        android.util.Log.i("CollectionListViewModel2", "INFO silent load collections list ${viewModel.filter} ${viewModel.sortOrder} refresh=$refresh")
        CollectionListViewModel2.refreshList(listener, repository, viewModel, filter, refresh)
    } finally {
        // Runs even when the refresh throws or is cancelled, so the listener is always told
        // loading ended.
        listener.onLoadFinished()
    }
}
