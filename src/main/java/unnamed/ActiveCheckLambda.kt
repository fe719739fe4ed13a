/*
 * Passes the collector, wrapped together with the store, onward only while the store is active.
 */
package unnamed

class ActiveCheckLambda(private val scope: CollectionStore) : suspend (FlowCollector2) -> Unit
{
    override suspend operator fun invoke(payload: FlowCollector2)
    {
        if(!scope.isActive) return
        te2.d(CollectionStoreContinuation(payload, scope, null))
    }

}
