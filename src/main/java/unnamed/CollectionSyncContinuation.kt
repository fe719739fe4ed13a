/*
 * Collects the given flow in the execution context, restarting collection each time the lifecycle
 * reaches the given state.
 */
package unnamed

class CollectionSyncContinuation(private val key: LifecycleKey, private val state: ResumeState, private val context: ExecutionContext, private val flow: ValueFlow<Any?>) {
    suspend fun run(scope: ScopeHolder) {
        key.repeatOnLifecycle(state) { context.collectFlow(flow, scope) }
    }
}
