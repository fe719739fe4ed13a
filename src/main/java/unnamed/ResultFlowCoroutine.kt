/*
 * Collects from the given collector through an ItemTransform built from the scope, source and
 * cache, sending results to a MultiLambda over the sink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResultFlowCoroutine(
    private val scope: CoroutineScope,
    private val source: ActionState,
    private val transform: ItemInfoCache,
    private val sink: FlowSink
) : suspend (FlowCollector2) -> Unit {
    override suspend fun invoke(value: FlowCollector2) {
        value.collectWith(ItemTransform(scope, source, transform), MultiLambda(sink, 5))
    }
}
