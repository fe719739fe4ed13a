/*
 * Passes each refresh status from the source's flow to the collector from observeStatus.
 */
package unnamed

suspend fun observeRefreshStatus(viewModel: CollectionViewModel3) {
    viewModel.source.refreshStatusFlow.collect(viewModel.observeStatus())
}
