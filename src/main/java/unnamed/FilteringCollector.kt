/*
 * Stores the first emitted value that passes the predicate in result, then throws SuspendSignal
 * carrying this collector to stop collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val result: CollectionResult,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.value = value
            throw SuspendSignal(this)
        }
    }
}
