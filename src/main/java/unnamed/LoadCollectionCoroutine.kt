/*
 * Loads a collection into the edit view model and reuses the repository's cached copy unless
 * forceReload is set or nothing is cached. A fetched collection is applied and then followed by a
 * READ_COLLECTION_DETAILS refresh event. A fetch with no value goes to the error reporter instead.
 * In both cases loadedCollectionId is then set.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.flow.update

suspend fun loadCollectionCoroutine(
    viewModel: EditCollectionViewModel,
    collectionId: String,
    forceReload: Boolean,
) {
    try {
        val editRepository: CollectionEditRepository = viewModel.editRepository
        val cachedCollection = editRepository.getCachedCollection(collectionId) as TelsaviaCollection?
        if (forceReload || cachedCollection == null) {
            val result = editRepository.fetchCollection(collectionId)
            val collection = result.valueOrNull() as TelsaviaCollection?

            if (collection == null) {
                viewModel.errorReporter.handleResult(result, "reading collection")
            } else {
                viewModel.applyCollection(collection)

                val event = RefreshEvent(RefreshType.READ_COLLECTION_DETAILS, null, collectionId, null, null, null, null, null, null, null, null, null, null, null, 0x7ffa)
                viewModel.refresher.post(event)
            }
        } else {
            viewModel.applyCollection(cachedCollection)
        }
        viewModel.loadedCollectionId.update { collectionId }
    } finally {
        // This runs in finally, so a thrown fetch still clears the loading flag.
        viewModel.isLoading.update { false }
    }
}
