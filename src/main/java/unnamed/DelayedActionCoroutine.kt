/*
 * Waits for the owner's progressDelay and then hands the three data sources to
 * CollectionActionsViewModel.onDelayElapsed, as a resumable step machine. invoke builds a fresh
 * copy through create and runs it from label 0; if the wait returns the coroutineSuspended marker,
 * that marker is returned and a later resume re-enters at label 1, skipping the wait.
 */
package unnamed

class DelayedActionCoroutine constructor(
    val owner: CollectionActionsViewModel,
    val first: DataSource,
    val second: DataSource,
    val third: DataSource,
    completion: vb2<Any?>?
) : t3c(2, completion), fv4<Any?, Any?, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: vb2<*>): vb2<ruc> =
        DelayedActionCoroutine(owner, first, second, third, completion as vb2<Any?>)

    final override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as vb2<*>) as DelayedActionCoroutine).invokeSuspend(ruc.a)

    public final override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = s46.e()
        when (label) {
            0 -> {
                da.L0(result)
                val delayMillis = owner.progressDelay
                // label is set before the wait so that a resume after suspension lands in case 1
                // instead of waiting again.
                label = 1
                if (oc3.a(delayMillis, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> da.L0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        CollectionActionsViewModel.onDelayElapsed(first, second, third)
        return ruc.a
    }
}
