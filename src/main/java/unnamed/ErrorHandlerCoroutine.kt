package unnamed

import kotlinx.coroutines.CoroutineScope as se2

class ErrorHandlerCoroutine(private val owner: ErrorReporter, private val error: Throwable) : suspend (se2) -> Unit {

    override suspend fun invoke(scope: se2) {
        // The scope is unused, and the error goes to owner.settings.
        owner.settings.handleError(error)
    }
}
