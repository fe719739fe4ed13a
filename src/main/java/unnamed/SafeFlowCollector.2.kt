package unnamed

import kotlin.coroutines.coroutineContext

internal class SafeFlowCollector(
    private val action: suspend FlowCollector<Any?>.() -> Unit
) : Flow<Any?>, FlowBase {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollectorScope(collector, coroutineContext)
        try {
            action(safeCollector)
        } finally {
            // Runs in finally, so it happens even if action throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
