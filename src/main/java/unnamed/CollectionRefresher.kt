/*
 * Reloads a named collection. It first fetches the collection by id and logs an error if no value
 * came back, then reloads it through the controller. After a successful reload, a PDF-named
 * collection clears the current collection id and scan flag and cancels its job, while any other
 * collection gets its load state set to REFRESHING.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CollectionRefresher(
    val repository: CollectionController,
    val collectionName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collectionId = CollectionUtils.toId(collectionName)
        val result = repository.collectionRepository.getCollection(collectionId)
        if (Results.valueOrNull(result) == null) {
            Logging.logError(repository.errorLog, Results.errorOf(result), "load new collection", 4)
        }
        // Runs even when the fetch above gave no value, and only its boolean result picks the
        // branch below.
        val loaded = repository.loadCollectionById(collectionId, false)
        if (loaded) {
            if (CollectionUtils.isPdfName(collectionName)) {
                repository.collectionId.update { "" }
                repository.scanState.update { false }
                val job = repository.scope[collectionName]
                if (job != null) {
                    (job as CollectionJob).cancel()
                }
            } else {
                repository.setLoadState(repository.collectionState.value, LoadingState.REFRESHING)
            }
        } else {
            repository.errorLog.logger.e("ERROR failed to read collection $collectionName on refresh")
        }
    }
}
