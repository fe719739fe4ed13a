/*
 * Forwards each value downstream while the predicate holds; the first failing value is dropped and
 * ends collection with AbortCollectionException carrying this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector2<T>(
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            // Stops the upstream collection once the predicate fails
            throw AbortCollectionException(this)
        }
    }
}
