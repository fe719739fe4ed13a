/*
 * Coroutine body run for each SharingCommand, choosing by the command's ordinal how the
 * SharedStateSink is fed from the SourceFlow. Ordinal 0 collects the whole source into the sink
 * and suspends until that collection ends. Ordinal 2 either clears the sink's replay cache or
 * emits the stored earlier value, and any other ordinal does nothing. create copies owner,
 * collector and earlier into the new instance and records the command, which invokeSuspend then
 * reads.
 */
package unnamed

// ktlint-disable
class EmitStateCollector(
    @JvmField val owner: SourceFlow,
    @JvmField val collector: SharedStateSink,
    @JvmField val earlier: Any?,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var command: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val collector = this.collector
        val earlier = this.earlier
        val continuation = EmitStateCollector(owner, collector, earlier, completion)
        continuation.command = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as SharingCommand, p2 as CoroutineContinuation) as EmitStateCollector).invokeSuspend(UnitValue.INSTANCE)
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
            val ordinal = (command as SharingCommand).ordinal
            val collector = this.collector
            if (ordinal != 0) {
                if (ordinal == 2) {
                    val noValue = FlowSymbols.NO_VALUE
                    val value = earlier
                    // FlowSymbols.NO_VALUE marks that there is no earlier value, so the replay
                    // cache is reset instead of that marker being emitted.
                    if (value === noValue) {
                        collector.resetReplayCache()
                    } else {
                        collector.tryEmit(value)
                    }
                }
            } else {
                this.label = 1
                if (owner.collect(collector, this) === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
