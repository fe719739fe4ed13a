package unnamed

// ktlint-disable
class SuspendFetchJob(@JvmField val owner: FlowWrapper, completion: CoroutineContinuation?) : CoroutineLambda(1, completion), OneArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return SuspendFetchJob(owner, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation) as SuspendFetchJob).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Returns what load produced, either directly when it did not suspend or as the resumed result
     * in state 1. Failures are rethrown.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCoroutineSuspended()
        var value = result
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(value)
        } else {
            Results.throwOnFailure(value)
            val flow = owner.flow
            this.label = 1
            value = flow.load(this)
            if (value === suspended) {
                return suspended
            }
        }
        return value
    }
}
