/*
 * Awaits events on the scope, cast to PointerScopeImpl, through an owner-bound
 * MainDispatchCoroutine.
 */
package unnamed

class FlowBridge(private val owner: FlowOwner) {
    suspend fun run(scope: PointerScope) {
      (scope as PointerScopeImpl).awaitEvents(MainDispatchCoroutine(owner, null))
    }

}
