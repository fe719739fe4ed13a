/*
 * A two-argument lambda that casts p1 to i32 and then to b42, and p2 to a number, with kind
 * choosing the body. Kind 0 returns ruc.a early only when the masked p2 equals 2 and I() is true.
 * The other kind walks the mq9 values in receiver against the parent scope in argument, builds a
 * t29 from them and returns builder.a().
 */
package unnamed

class ProvidedValuesLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : ar6<Any?>(2),
    fv4<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as i32
                // Example: p2 = 2 or 6 passes the test, since 6 and 0xb is 2, while p2 = 3 gives 3
                // and does not.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as b42
                    if (composerImpl.I()) {
                        composerImpl.f0()
                        return ruc.a
                    }
                }
                sg6.q(receiver)
                throw NullPointerException()
            }

            else -> {
                val composer = p1 as i32
                (p2 as Number).toInt()
                val composerImpl = composer as b42
                composerImpl.m0(-948105361)
                val values = receiver as Array<mq9>
                val parentScope = argument as v29
                composerImpl.m0(-300354947)
                val builder = t29(u29.X)
                for (provided in values) {
                    composerImpl.m0(680845765)
                    val local = provided.a
                    // A non-overriding value is only provided when the parent scope lacks it
                    if (provided.c || !parentScope.containsKey(local)) {
                        builder.put(local, local.a(provided.b, composerImpl))
                    }
                    // Each m0 inside the loop is closed by this v(false) in the same pass. The two
                    // v(false) calls after the loop close the two m0 calls made before it, so the
                    // calls stay paired.
                    composerImpl.v(false)
                }
                val scope = builder.a()
                composerImpl.v(false)
                composerImpl.v(false)
                return scope
            }
        }
    }
}
