/*
 * Yields the child jobs attached to a job, reading its state once. A ChildNode state yields its
 * single child. An incomplete state yields every ChildNode in its node list. Any other state, or a
 * missing list, yields nothing.
 */
package unnamed

final class ChannelNodeSuspendLambda(private val jobHandle: JobHandle) {

    suspend fun invokeSuspend(sequence: SequenceBuilder) {
        val state = jobHandle.state()

        if (state is ChildNode) {
            val childJob = state.child
            sequence.yieldValue(childJob)
            return
        } else if (state is IncompleteState) {
            val head = state.nodeList()
            if (head == null) {
                return
            } else {
                // Walk the circular list until it comes back to its head
                var node = head.next() as ListNode
                while (node != head) {
                    // Other kinds of node share this list and are passed over.
                    if (node is ChildNode) {
                        sequence.yieldValue(node.child)
                    }
                    node = node.nextNode()
                }
                return
            }
        } else {
            return
        }
    }
}
