package unnamed

import kotlinx.coroutines.CoroutineScope

class ErrorHandlerCoroutine(private val owner: ErrorReporter, private val error: Throwable) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused, and the error goes to owner.eventLog.
        owner.eventLog.handleError(error)
    }
}
