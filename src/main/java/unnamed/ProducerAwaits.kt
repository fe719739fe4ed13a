/*
 * Suspends a producer coroutine until its channel is closed and then runs a cleanup block. It must
 * be called from the producer's own context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class ProducerAwaits {
    companion object {
        @JvmStatic
        suspend fun ProducerChannel.awaitClose(block: () -> Unit) {
            // The job in the current context must be this very channel object, or the call fails
            // before suspending.
            if (coroutineContext[ContextJob.Key] !== this)
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    (this as ClosableChannel<*>).invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // This also runs when the wait ends by cancellation, so cleanup happens on every
                // exit path.
                block.invoke()
            }
        }
    }
}
