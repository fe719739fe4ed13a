/*
 * Collects the source flow into the collector; if that throws, the exception is handed to
 * transform through an ExceptionCollector and then rethrown. If collection finishes normally,
 * transform runs once with a null cause inside a SafeCollectorScope.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/** @suppress */
class CatchingFlow(val source: Flow, val transform: Callback3) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        // Directly invoke underlying collect
        try {
            source.collect(collector)
        } catch (t1: Throwable) {
            val downstreamDirectCall = ExceptionCollector(t1)
            downstreamDirectCall.invokeSafely(transform, t1)
            throw t1 // Always rethrow, exception is not handled
        }

        val safeCollector = SafeCollectorScope(collector, coroutineContext)
        try {
            transform.invoke(safeCollector, null)
        } finally {
            // This runs in finally, so the scope is released even when transform throws.
            safeCollector.releaseIntercepted()
        }
    }
}
