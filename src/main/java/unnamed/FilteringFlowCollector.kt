/*
 * Forwards each emitted value downstream only while filterState.suppressed is false, and drops it
 * otherwise. Both mode branches apply the same check, so the result does not depend on mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val filterState: FilterState,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> if (!filterState.suppressed) {
                downstream.emit(value)
            }

            else -> if (!filterState.suppressed) {
                downstream.emit(value)
            }
        }
    }
}
