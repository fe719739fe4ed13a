/*
 * Deletes a collection for the StudentHomeViewModel, then either logs and reports the error code
 * or marks two lists for refresh.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel

internal suspend fun StudentHomeViewModel.deleteCollectionCoroutine(
    request: CollectionDetails,
) {
    val result = collectionsRepo.delete(request.id)
    // A non-null error counts as failure; only success sets both the assignments and classes lists
    // refreshing.
    if (result.errorOrNull() != null) {
        LogHolder.log(0, "delete collection ${request.id} error: ${result.errorCode()} ${result.errorOrNull()}")
        errorReporter.logMessage(result.errorCode(), "deleting collection", null)
    } else {
        assignmentsList.setRefreshing()
        classesList.setRefreshing()
    }
}
