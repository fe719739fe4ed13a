/*
 * Coroutine body that passes the session tracker's state and the profile reference to
 * DataSource.fetch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserveCoroutine(
    val repository: SessionTracker,
    val request: ProfileRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataSource.fetch(
            repository.tracker.state,
            request,
        )
    }
}
