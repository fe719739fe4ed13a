/*
 * Groups independent static helpers that keep no state of their own. Each works only through the
 * objects passed in. transferTo moves a buffer's unread bytes into a packet one head chunk at a
 * time. The channel and node helpers cast their receiver to one concrete implementation, so any
 * other implementation throws ClassCastException. getOrCreateWaiter atomically claims the waiter
 * cached on a continuation and resets it for reuse, or builds a new one.
 */
package unnamed

import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel
import com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel
import kotlinx.serialization.KSerializer
import java.util.Collections
import kotlin.coroutines.Continuation

/**
 * Copies of library members that stood in CollectionUtils2.kt (a serializer's argument, a chunked transfer, a map
 * builder's finish, channel and flow helpers, a node's detach test, a type's owner, a dispatched continuation's
 * waiter), moved here unchanged. Out of the build: the libraries ship their own.
 */
object CollectionUtils2LibraryCopies {
    @JvmStatic
    fun serializedValue(
        s: String,
        serializer: KSerializer<*>
    ): SerializedArgument {
        return SerializedArgument(s, SerializerType(serializer))
    }

    @JvmStatic
    fun transferTo(
        packet: PacketBuilder,
        src: DataBuffer,
    ) {
        val srcState = src.state
        // Unread bytes are the span between the read and write positions: written 10, read 4 gives
        // 6 to copy.
        var remaining = srcState.writePosition - srcState.readPosition
        var chunk = ChunkWriting.prepareWriteHead(packet, 1, null)
        try {
            while (true) {
                val chunkState = chunk.state
                // A copy is capped by the chunk's free room. With 6 left and 4 free, 4 bytes go
                // now and the other 2 go into the next head chunk.
                val count = Math.min(remaining, chunkState.limit - chunkState.writePosition)
                BufferCopies.writeFully(chunk, src, count)
                remaining -= count
                if (remaining <= 0) {
                    return
                }
                chunk = ChunkWriting.prepareWriteHead(packet, 1, chunk)
            }
        } finally {
            // The last head is committed on return and on an exception, so the packet's
            // bookkeeping matches what reached the chunk.
            ChunkWriting.afterHeadWrite(packet, chunk)
        }
    }

    @JvmStatic
    fun MutableMapBuilder.finishOrEmpty(): MutableMapBuilder {
        // A builder with an owner is refused. Otherwise it becomes read-only, and an empty one is
        // swapped for the shared EMPTY, so the caller may get a different instance back.
        if (owner != null) throw IllegalStateException()
        checkIsMutable()
        isReadOnly = true
        return if (entryCount <= 0) MutableMapBuilder.EMPTY else this
    }

    @JvmStatic
    fun MessageChannel.cancelSource() {
        (this as BufferedMessageChannel).cancelWith(null)
    }

    @JvmStatic
    suspend fun MessageChannel.awaitForever(): Any? {
        // Long.MAX_VALUE as the timeout makes the receive wait with no practical limit.
        return (this as BufferedMessageChannel).receiveWithTimeout(Long.MAX_VALUE)
    }

    @JvmStatic
    suspend fun MessageChannel.awaitDelayedValue(
        ticket: ChannelTicket,
        time: Long
    ): Long {
        val value: Long = ChannelWaits.awaitValue(this, ticket, time)
        // The ticket is released only after awaitValue has returned its value.
        ChannelRelease.release(ticket)
        return value
    }

    @JvmStatic
    suspend fun ItemCollector.collectFlow(
        channel: ItemChannel,
        consume: Boolean
    ) {
        // A FailingCollector throws its stored error before the channel is read.
        if (this is FailingCollector) throw error
        var cause: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                emit(iterator.next())
            }
        } catch (e: Throwable) {
            // The failure is kept so cancelConsumed can pass it on; after a normal finish it stays
            // null.
            cause = e
            throw e
        } finally {
            if (consume) {
                SharedFunctions.cancelConsumed(channel, cause)
            }
        }
    }

    @JvmStatic
    fun NodeHandle.isDetached(): Boolean {
        return (this as NodeHandleImpl).attachedOwner == null
    }

    @JvmStatic
    fun TypeHolder.getOwnerOrNull(): ClassReference? {
        var descriptor: ClassDescriptor? = Descriptors.classOf(this)
        var reference: ClassReference? = null
        if (descriptor != null) {
            // An excluded descriptor counts as no class, so the result is null.
            if (DescriptorChecks.isExcluded(descriptor)) {
                descriptor = null
            }
            if (descriptor != null) {
                reference = Descriptors.referenceOf(descriptor)
            }
        }
        return reference
    }

    // Reuses the waiter cached on a dispatched continuation when it can be claimed, otherwise creates a new one.
    @JvmStatic
    fun getOrCreateWaiter(delegate: Continuation<Any?>): CancellableWaiter {
        if (delegate !is ReusableContinuationHolder) {
            return CancellableWaiter(1, delegate)
        }
        var claimed: CancellableWaiter? = null
        while (true) {
            val updater = ReusableContinuationHolder.reusableUpdater
            val state = updater.get(delegate)
            val marker = ReuseMarkers.claimed
            // An empty slot gets the claimed marker, and no cached waiter exists, so a new waiter
            // is built below.
            if (state == null) {
                updater.set(delegate, marker)
                claimed = null
                break
            }
            if (state is CancellableWaiter) {
                var swapped = false
                while (true) {
                    // The CAS is retried while the slot still holds this waiter. If another thread
                    // changed the slot, the outer loop reads it again.
                    if (updater.compareAndSet(delegate, state, marker)) {
                        swapped = true
                        break
                    }
                    if (updater.get(delegate) !== state) {
                        swapped = false
                        break
                    }
                }
                if (swapped) {
                    claimed = state
                    break
                }
                continue
            }
            // The marker or a Throwable sends the loop round again; any other state is
            // inconsistent.
            if (state !== marker && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
        }
        if (claimed != null) {
            val stateUpdater = CancellableWaiter.stateUpdater
            val current = stateUpdater.get(claimed)
            val reusable: Boolean
            // A waiter completed with a resume token cannot be reused: it is detached, and a fresh
            // waiter is returned instead.
            if (current is CompletedState && current.resumeToken != null) {
                claimed.detachChild()
                reusable = false
            } else {
                CancellableWaiter.decisionUpdater.set(claimed, 536870911)
                // Resetting the decision and setting the state to active lets the claimed waiter
                // be resumed again.
                stateUpdater.set(claimed, ActiveState.instance)
                reusable = true
            }
            if (reusable) {
                return claimed
            }
        }
        return CancellableWaiter(2, delegate)
    }
}
