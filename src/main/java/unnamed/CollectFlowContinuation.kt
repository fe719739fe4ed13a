/*
 * Collects the provider's flow through a StateLayerCollector wrapping the given content, the value
 * 1 and the calling scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend inline fun CoroutineScope.collectFlow(
    flowProvider: FlowSource,
    collector: StateLayerContent,
) {
    val flow: Flow<Any?> = flowProvider.flow()
    flow.collect(StateLayerCollector(collector, 1, this))
}
