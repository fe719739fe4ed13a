/*
 * Builds a ParallelLoader from both loaders, the result handler and the caller's scope. It then
 * hands that loader and the continuation's dispatcher to r46.t.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun runParallelLoad(
    continuation: ParallelLoadContinuation,
    scope: CoroutineScope,
) {
    r46.t(
        continuation.dispatcher,
        ParallelLoader(
            continuation.firstLoader,
            continuation.resultHandler,
            continuation.secondLoader,
            scope,
            null,
        ),
    )
}

class ParallelLoadContinuation(
    val dispatcher: d99,
    val firstLoader: lub,
    val resultHandler: ResultHandler,
    val secondLoader: lub,
)
