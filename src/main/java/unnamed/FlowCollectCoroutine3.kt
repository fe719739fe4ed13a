package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Turns reads of [flow] into a flow of snapshots and collects it with a collector bound to [sink] and [scope].
 */
suspend fun flowCollectCoroutine3(flow: ObservedState, sink: WidgetRepository, scope: CoroutineScope) {
    // The collector sees each new value read from flow, in order.
    snapshotFlow(StateReadLambda(flow, 9)).collect(CollectorLambda(sink, 0, scope))
}
