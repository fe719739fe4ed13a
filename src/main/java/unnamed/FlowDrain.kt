/*
 * Collects every change from the style config's flow and forwards it to the target through a
 * ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowDrain(
    val source: StyleConfig,
    val target: FlowTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = source.changes()
        flow.collect(ForwardingCollector(target, 2))
    }
}
