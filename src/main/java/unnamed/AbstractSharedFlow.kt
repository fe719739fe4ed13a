package unnamed

import kotlin.coroutines.Continuation

public abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Guarded by [this].
     */
    @JvmField
    var slots: Array<S?>? = null

    /**
     * Guarded by [this].
     */
    @JvmField
    var nCollectors: Int = 0

    /**
     * Guarded by [this].
     */
    @JvmField
    var nextIndex: Int = 0

    /**
     * Guarded by [this].
     */
    @JvmField
    var countState: zzb? = null

    public abstract fun createSlotArray(): Array<S?>
    public abstract fun createSlot(): S

    /**
     * Reuses a free slot, creating slots and growing the array as needed, and raises the collector
     * count.
     */
    public fun allocateSlot(): S {
        // Actually create slot under lock
        val result: S
        var created: aeb? = null
        synchronized(this) {
            val curSlots = slots
            val size = if (curSlots == null) {
                createSlotArray().also { slots = it }
            } else if (nCollectors >= curSlots.size) {
                curSlots.copyOf(2 * curSlots.size).also { slots = it }
            } else {
                curSlots
            }
            var index = nextIndex
            var slot: S
            // The search starts at nextIndex and wraps past the end to index 0.
            while (true) {
                slot = size[index] ?: createSlot().also { size[index] = it }
                index++
                if (index >= size.size) index = 0
                // Try to allocate slot, retry with the next one if allocation fails
                if ((slot as AbstractSharedFlowSlot<Any>).a(this)) break // break when found and allocates slot
            }
            nextIndex = index
            nCollectors++
            created = countState
            result = slot
        }

        // Raise the published collector count by one
        created?.apply {
            synchronized(this) {
                val buffer = v0!!
                e((buffer[(w0 + (p() + y0 - w0).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt() + 1)
            }
        }

        return result
    }

    /**
     * Releases slot, resumes its waiting continuations and lowers the collector count.
     */
    public fun freeSlot(slot: S) {
        // Release slot under lock
        // Reset next index on the last shot
        val released: Array<Continuation<Unit>?>
        var attached: aeb? = null
        synchronized(this) {
            nCollectors -= 1
            attached = countState
            // With no collectors left, the next search starts again at the first slot.
            if (nCollectors == 0) nextIndex = 0
            released = (slot as AbstractSharedFlowSlot<Any>).b(this)
        }
        // Continuations are resumed outside the lock.
        released.forEach { it?.resumeWith(Result.success(Unit)) }
        // Lower the published collector count by one
        attached?.apply {
            synchronized(this) {
                val buffer = v0!!
                e((buffer[(w0 + (p() + y0 - w0).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt() - 1)
            }
        }
    }

    /**
     * Created once, on first call, starting from the current collector count.
     */
    public fun getCounter(): zzb {
        synchronized(this) {
            return countState ?: zzb(nCollectors).also { countState = it }
        }
    }
}
