package unnamed

import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel

private suspend fun StudentHomeViewModel.deleteCollectionCoroutine(
    request: CollectionDetails,
) {
    val result = collectionsRepo.delete(request.id)
    // On failure the code is logged and reported, and both lists are kept. They are cleared only
    // when the delete succeeds.
    if (result.failureOrNull() != null) {
        LogHolder.log(0, "delete collection ${request.id} error: ${result.getIntegerValue()} ${result.failureOrNull()}")
        errorReporter.onFailure(result.getIntegerValue(), "deleting collection")
    } else {
        assignmentsList.clear()
        classesList.clear()
    }
}
