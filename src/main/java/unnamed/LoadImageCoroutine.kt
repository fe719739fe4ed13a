/*
 * Uploads an image URL into the current collection and logs any integer error code, otherwise
 * refreshes the collection; load state stays LOADING throughout and is reset to IDLE in finally.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun CollectionViewModel2.loadImageCoroutine(url: String) {
    loadStateFlow.update { LoadState.LOADING }
    try {
        val response = addImageRepository.uploadFromUri(
            collectionId.get(),
            url
        )
        val error = response.getIntegerValue()
        if (error != null) {
            errorLog.onFailure(
                error, "adding image url to collection"
            )
        } else {
            val isColumnLayout = collectionStateFlow.value.layout == CollectionLayout.COLUMN
            // Column layout cancels this collection's image job and refreshes unforced, while
            // other layouts force the refresh.
            if (isColumnLayout) imageJobs[collectionId.get()]?.cancel()
            refreshCollectionDetails(collectionStateFlow.value.collection.id, force = !isColumnLayout)
        }
    } finally {
        loadStateFlow.update { LoadState.IDLE }
    }
}
