package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendOnce : Awaiter {
    var done = false
    /**
     * Holds at most one parked caller at a time.
     */
    var continuation: Continuation<Unit>? = null

    suspend fun await() {
        // Once done is true, await returns without suspending.
        if (done) {
            return
        }

        // Parks this caller in place of the previous one and releases that one once this caller is resumed.
        val previous = continuation
        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }
        previous?.resume(Unit)
    }
}
