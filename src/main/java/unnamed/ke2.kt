/*
 * Subclasses implement c0 to run a Runnable in a de2 context, and d0 forwards to c0 unless
 * overridden. t0 is true for any instance that is not a juc.
 */
package unnamed

abstract class ke2 : h1(yb2.k), yb2 {
    abstract fun c0(context: de2, block: Runnable)

    open fun d0(context: de2, block: Runnable) = c0(context, block)

    open fun t0(context: de2): Boolean = this !is juc

    override fun toString(): String = javaClass.simpleName + "@" + r13.J0(this)

    /**
     * Busy-spins while pl3.v0 holds yfe.b, then calls o on the stored value if that value is an
     * x51.
     */
    fun A0(continuation: vb2<*>) {
        val c = continuation as pl3<*>
        // Waits until the stored state is no longer the marker value.
        while (pl3.v0.get(c) === yfe.b) {
        }
        val cancellable = pl3.v0.get(c) as? x51<*>
        if (cancellable != null) {
            cancellable.o()
        }
    }

    companion object {
        @JvmField
        val r = je2()
    }
}
