/*
 * Single-argument coroutine body that asks its owner's fetcher for a page using target, word and
 * state, and returns whatever fetchPage produces. A direct result passes straight through. If
 * fetchPage suspends, the later resume value is checked for failure and returned in its place.
 */
package unnamed

// ktlint-disable
class RemoteFetchJob(
    @JvmField val owner: RequestSource,
    @JvmField val word: String,
    @JvmField val target: Int,
    @JvmField val state: String,
    completion: CoroutineContinuation?,
) : CoroutineLambda(1, completion), OneArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return RemoteFetchJob(owner, word, target, state, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation) as RemoteFetchJob).invokeSuspend(UnitValue.INSTANCE)
    }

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
            val fetcher = owner.fetcher
            this.label = 1
            // The argument order here is target, word, state, unlike the constructor's order.
            value = fetcher.fetchPage(target, word, state, this)
            if (value === suspended) {
                return suspended
            }
        }
        return value
    }
}
