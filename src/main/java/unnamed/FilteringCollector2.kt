package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector2(
    val predicate: suspend (Any?) -> Boolean,
    val result: f3a,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Keep the first matching value and stop the flow
        if (predicate(value)) {
            result.g = value
            // result.g must be set before the throw, since collection ends there.
            throw b0(this)
        }
    }
}
