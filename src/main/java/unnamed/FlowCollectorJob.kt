/*
 * Coroutine body that takes a CollectorScope in create and, when run, passes it with a new
 * CollectorBlock for its FlowSourceOwner to FlowOperations.runWith. It finishes with Unit once
 * runWith returns. Label 0 starts the call and label 1 is the only accepted resume point; there,
 * the failure check rethrows whatever runWith failed with.
 */
package unnamed

// ktlint-disable
class FlowCollectorJob(@JvmField val owner: FlowSourceOwner, completion: CoroutineContinuation?) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val job = FlowCollectorJob(owner, completion)
        job.scope = value
        return job
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CollectorScope, p2 as CoroutineContinuation) as FlowCollectorJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCoroutineSuspended()
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val scope = this.scope as CollectorScope
            val block = CollectorBlock(owner, null)
            // Set before runWith so that a later resume does not start a second block.
            this.label = 1
            if (FlowOperations.runWith(scope, block, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
