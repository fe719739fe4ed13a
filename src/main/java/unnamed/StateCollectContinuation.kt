/*
 * Takes a snapshot of the current state and sends a LoadingEvent unless it is Loaded. It then
 * passes the state flow, transformed from that snapshot, to the collector through db8.z.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollectContinuation(
    val viewModel: CollectionOpenerViewModel,
)

suspend fun StateCollectContinuation.run(
    collector: FlowCollector<Any?>,
) {
    var tracked = viewModel.state.value
    if (tracked !is Loaded) {
        // Not loaded yet, flag as loading
        viewModel.events.t(LoadingEvent(tracked))
    }
    val transformed = TransformedFlow(viewModel.state, OpenerStateTransform(tracked, null), 0)
    db8.z(
        collector,
        OpenerStateFlow(transformed, 0),
    )
}
