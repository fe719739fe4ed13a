/*
 * Starts a refresh of the current collection and marks the refresh state that matches its layout
 * as REFRESHING. It then asks the view model to reload the collection details.
 */
package unnamed

internal suspend inline fun refreshCollection(
    viewModel: CollectionViewModel2,
) {
    val layout = viewModel.collectionState.value.layout
    val errorLog = viewModel.errorLog
    // Column layout also logs the column item count, marks refreshState and runs
    // ColumnRefreshAction over the column items. Every other layout marks itemsRefreshState
    // instead.
    if (layout == CollectionSort.COLUMN) {
        val logger = errorLog.logger
        val collectionId = viewModel.collectionState.value.collection.id
        val currentLayout = viewModel.collectionState.value.layout
        val columnItems = viewModel.columnItems
        val size = columnItems.size
        logger.info("refresh collection $collectionId ($currentLayout $size)")
        publishState(viewModel.refreshState, LoadState.REFRESHING)
        columnItems.forEach(3L, ColumnRefreshAction())
    } else {
        val collectionId = viewModel.collectionState.value.collection.id
        val currentLayout = viewModel.collectionState.value.layout
        errorLog.logger.info("refresh collection $collectionId ($currentLayout)")
        publishState(viewModel.itemsRefreshState, LoadState.REFRESHING)
    }
    // This runs for both layouts and always passes true as the flag.
    viewModel.refreshCollectionDetails(viewModel.collectionState.value.collection.id, true)
}
