/*
 * Logs the pager's filter, sort order and refresh flag, then hands the refresh to
 * CollectionListPager.refreshList.
 */
package unnamed

internal suspend inline fun silentLoadCollections(
    listener: LoadStateListener,
    repository: CollectionListingRepository,
    viewModel: CollectionListPager,
    noinline filter: (LoadState) -> Unit,
    refresh: Boolean,
) {
    try {
        android.util.Log.i("CollectionListPager", "INFO silent load collections list ${viewModel.filter} ${viewModel.sortOrder} refresh=$refresh")
        CollectionListPager.refreshList(listener, repository, viewModel, filter, refresh)
    } finally {
        // This is in finally, so the listener hears of the finish even if the refresh throws or is
        // cancelled.
        listener.onLoadFinished()
    }
}
