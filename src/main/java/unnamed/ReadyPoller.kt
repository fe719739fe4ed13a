/*
 * Waits half a second and refreshes state, then, if the tracker has a pending name, checks up to
 * three times whether the API reports it ready, refreshing after each failed check.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ReadyPoller(
    val repository: CollectionController,
    val tracker: PollTracker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        repository.refreshState()
        val name = tracker.pending ?: return
        var i = 3
        // Up to three checks, one second apart
        while (i > 0) {
            if (repository.api.isReady(name)) {
                return
            }
            i--
            delay(1000L)
            repository.refreshState()
        }
    }
}
