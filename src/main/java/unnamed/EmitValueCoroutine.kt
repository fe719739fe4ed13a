package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * An invokable object wrapper for a suspended call to emit a new flow value.
 */
class EmitValueCoroutine(
    val collector: FlowCollector<Any?>
) : suspend (Any?) -> Unit {
    /**
     * Suspends until the collector has accepted the value.
     */
    override suspend fun invoke(value: Any?): Unit = collector.emit(value)
}
