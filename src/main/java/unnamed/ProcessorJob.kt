/*
 * Coroutine body that, once started with a scope, calls
 * CollectionViewModel2.refreshCollectionAndMenu for its owner and finishes with Unit when that
 * returns. Label 1 is set before the call, so a resume only rethrows a failure from the refresh;
 * any other label is rejected.
 */
package unnamed

// ktlint-disable
class ProcessorJob(@JvmField val owner: CollectionViewModel2, completion: CoroutineContinuation?) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // The scope argument is ignored; only owner carries over to the new instance.
        return ProcessorJob(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as CoroutineContinuation) as ProcessorJob).invokeSuspend(UnitValue.INSTANCE)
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
            this.label = 1
            if (CollectionViewModel2.refreshCollectionAndMenu(owner, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
