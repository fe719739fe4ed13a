/*
 * A two-argument suspend lambda, where invoke builds a fresh copy bound to the given value and
 * runs that copy's two-state machine. State 0 derives four values from source through s26, t26 and
 * u26 and passes them to qo3.c, along with the value kept in scope. A result equal to s46.e()
 * stops the run, and the resume then enters state 1 and returns ruc.a.
 */
package unnamed

class CollectionSuspendLambda(
    @JvmField val source: qq3,
    completion: vb2<*>?,
) : t3c(2, completion),
    fv4<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(
        value: Any?,
        completion: vb2<*>?,
    ): vb2<ruc> =
        CollectionSuspendLambda(
            source,
            completion,
        ).also { lambda ->
            lambda.scope = value
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as d99, p2 as vb2<*>?) as CollectionSuspendLambda).invokeSuspend(ruc.a)

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = s46.e()
        when (label) {
            0 -> {
                da.L0(`$result`)
                val value = scope as d99
                val source = this.source
                val first = s26(source, 0, value)
                val second = t26(source, 0)
                val third = t26(source, 1)
                val fourth = u26(source, 0)
                // The label is set before the call, so a resume after suspension takes branch 1
                // rather than making the call again.
                label = 1
                if (qo3.c(value, first, second, third, fourth, this) === suspended) return suspended
            }

            1 -> {
                da.L0(`$result`)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return ruc.a
    }
}
