package unnamed

import kotlinx.coroutines.CoroutineScope

/** Publishes a reported failure's code to the reporter's state, which error dialogs show. */
class DelayedStateUpdateJob(private val owner: ErrorReporter, private val code: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lazyState.value = LazyStateInitializer(code)
    }
}

/** The failure an error dialog shows: its code, or null when there is nothing to show. */
data class LazyStateInitializer(val code: Int? = null)
