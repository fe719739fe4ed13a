/*
 * Chains nested-scroll connections, forwarding each delta to this node's connection and to the
 * parent node looked up under cf8.a when A0 is true. Pre-scroll calls O and W give the parent
 * first claim and the connection only what remains. Post-scroll calls j0 and m run the connection
 * first and pass the rest up. A0 points the dispatcher at this node, and B0 undoes that.
 */
package unnamed

class NestedScrollNode(
    var connection: ve8,
    dispatcher: ye8?
) : x28(), c38, ve8 {
    /**
     * A null dispatcher argument is replaced by a new ye8, so this property is never null.
     */
    var dispatcher: ye8 = dispatcher ?: ye8()

    val providedValues: vgb

    init {
        // this node provides itself under the nested scroll modifier local
        val key = cf8.a
        val localMap = vgb(key)
        // Fails if vgb did not keep the exact key passed in, since the value would then not be
        // reachable under cf8.a.
        check(key === localMap.a)
        localMap.b.setValue(this)
        providedValues = localMap
    }

    fun getNestedScope(): se2 {
        // Recurses to the topmost parent, so only a node with no parent uses its own dispatcher's
        // c, and it throws if that is null.
        val parentScrollNode = if (A0) c(cf8.a) as NestedScrollNode? else null
        return parentScrollNode?.getNestedScope() ?: dispatcher.c ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher " +
                    "to the `Modifier.nestedScroll` first."
        )
    }

    val parentNode: ve8?
        get() = if (A0) {
            c(cf8.a) as ve8?
        } else {
            null
        }

    override fun M(): bx2 = providedValues

    override fun A0() {
        dispatcher.run {
            a = this@NestedScrollNode
            b = { getNestedScope() }
            c = w0()
        }
    }

    override fun B0() {
        dispatcher.run {
            // Clears the reference only if no other node has taken over the dispatcher since.
            if (a === this@NestedScrollNode) {
                a = null
            }
        }
    }

    /**
     * With no parent, the parent's share is cp8.b. The connection sees available minus that share,
     * and the result combines both shares.
     */
    override fun O(available: Long, source: Int): Long {
        val parentConsumed =
            parentNode?.O(available, source) ?: cp8.b
        return cp8.g(
            parentConsumed,
            connection.O(
                cp8.f(available, parentConsumed),
                source
            )
        )
    }

    override suspend fun W(available: Long): i6d {
        val preConsumed = parentNode?.W(available)?.a ?: i6d.b
        val post = connection.W(
            i6d.d(available, preConsumed)
        ).a
        return i6d(i6d.e(preConsumed, post))
    }

    /**
     * The parent receives consumed plus the connection's share and available minus it.
     */
    override fun j0(consumed: Long, available: Long, source: Int): Long {
        val selfConsumed = connection.j0(consumed, available, source)
        val parentConsumed = parentNode?.j0(
            cp8.g(consumed, selfConsumed),
            cp8.f(available, selfConsumed),
            source
        ) ?: cp8.b

        return cp8.g(selfConsumed, parentConsumed)
    }

    override suspend fun m(consumed: Long, available: Long): i6d {
        val selfConsumed = connection.m(consumed, available).a
        val parentConsumed = parentNode?.m(
            i6d.e(consumed, selfConsumed),
            i6d.d(available, selfConsumed)
        )?.a ?: i6d.b

        return i6d(i6d.e(selfConsumed, parentConsumed))
    }
}
