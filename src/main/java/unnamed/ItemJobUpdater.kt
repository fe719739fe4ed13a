/*
 * Builds job data for the item with a request created from the repository's API and queues it
 * under the current user's sync job key; without a key nothing is queued.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.CoroutineScope

class ItemJobUpdater(
    val repository: CollectionController,
    val item: TelsaviaItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jobKey = CollectionUtils.syncJobFor((repository.session as UserSession).userId())
        val request = ItemRequests.create(repository.api)
        val jobData = request.invoke(item)
        if (jobKey != null) {
            repository.itemJobs.enqueue(jobKey, jobData)
        }
    }
}
