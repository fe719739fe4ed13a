package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] implementation for an array of objects.
 */
class ArrayFlow<out T>(private val values: Array<out T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Emits in array order; an empty array completes without emitting.
        values.forEach { value ->
            collector.emit(value)
        }
    }
}
