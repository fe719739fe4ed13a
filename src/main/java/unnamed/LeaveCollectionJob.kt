package unnamed

import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel

/**
 * This class leaves a collection, logging and reporting the error on failure and refreshing the list on success.
 */
class LeaveCollectionJob(
    private val viewModel: CollectionListViewModel,
    private val collection: CollectionDetails
) {
    suspend fun run() {
        val result = viewModel.collectionRepo.leaveCollection(collection.id)
        // Any non-null error counts as failure; only a failure-free result triggers refresh.
        if (result.errorOrNull() != null) {
            // The log line carries both the error code and the error itself.
            val message = "leave collection " + collection.id + " error: " + result.errorCode() + " " + result.errorOrNull()
            LogHolder.log(0, message)
            viewModel.error.logMessage(result.errorCode(), "leaving collection", null)
        } else {
            viewModel.refresh()
        }
    }
}
