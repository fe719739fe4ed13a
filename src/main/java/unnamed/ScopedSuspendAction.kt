/*
 * Suspend function object that passes its collector straight to owner's process.
 */
package unnamed

class ScopedSuspendAction(private val owner: ActionOwner) : suspend (FlowCollector2) -> Unit {

    override suspend fun invoke(collector: FlowCollector2) {
        owner.process(collector)
    }
}
