/*
 * A resumable one-shot step. On its first run it asks label for a target from e(), the animatable
 * value and c(), and checks that target with label's d. It then calls yvd.k with the value and
 * either the target or c(). If yvd.k suspends, the suspended marker is returned, and the next run,
 * at state 1, just finishes; any other state throws.
 */
package unnamed

class SpringStep(
    @JvmField val label: cl,
    @JvmField val animatable: Float,
    completion: vb2?,
) : t3c(2, completion), fv4 {
    @JvmField var state = 0

    override fun create(value: Any?, completion: vb2): vb2 {
        return SpringStep(label, animatable, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as se2, p2 as vb2) as SpringStep).invokeSuspend(ruc.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any?
        val coroutineSuspended = s46.e()
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            da.L0(result)
            return ruc.a
        }
        da.L0(result)
        // Set before the call that may suspend, so a resume takes the finishing branch.
        state = 1
        val draggable = label
        val current = draggable.c()
        val offset = draggable.e()
        val velocity = animatable
        val target = draggable.a(offset, velocity, current)
        val confirm = draggable.d
        // Animate to the computed target only when it is accepted, otherwise back to the current value
        outcome = if (confirm.invoke(target) as Boolean) {
            yvd.k(velocity, draggable, target, this)
        } else {
            yvd.k(velocity, draggable, current, this)
        }
        return if (outcome == coroutineSuspended) coroutineSuspended else ruc.a
    }
}
