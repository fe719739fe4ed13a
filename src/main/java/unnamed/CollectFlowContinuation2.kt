/*
 * Collects the flow into the producer scope when run as a coroutine block, either directly in the
 * caller's context or after switching to the given context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CollectFlowContinuation2(
    val context: CoroutineContext,
    val flow: Flow<Any?>,
    val scope: ValueProducerScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An empty context has nothing to switch to, so collection runs in place without
        // withContext.
        if (context == EmptyCoroutineContext) {
            flow.collect(ValueCollector(scope, 2))
        } else {
            withContext(context, ContextValueCollector(flow, scope, null))
        }
    }
}
