/*
 * On cancellation, either parks the cancel result in a pending reusable continuation's state slot
 * or dispatches it directly, then disposes the continuation once it is no longer pending.
 */
package unnamed

class CancelResumeHandler(
    private val continuation: CancellableCleaner
) : CancelHandler() {

    override fun invoke(cause: Throwable?) {

        val handle: JobHandle = job()
        val continuation = this.continuation
        val proposedUpdate = continuation.cancelResult(handle)
        var dispatched = false
        val cancellable = continuation
        if (cancellable.isPending) {
            val dispatched1 = cancellable.delegate as DispatchedContinuation<*>

            // Postpone the cancellation while the reusable continuation is claimed.
            while (true) {
                val updater = DispatchedContinuation.v0
                val state = updater.get(dispatched1)
                // UNDEFINED means the slot is free, so the cancel result is stored there and
                // direct dispatch is skipped; a lost compare-and-set race loops again.
                if (state == UndefinedMarker.UNDEFINED) {
                    if (updater.compareAndSet(dispatched1, UndefinedMarker.UNDEFINED, proposedUpdate)) {
                        dispatched = true
                        break
                    }
                } else if (state is Throwable) {
                    // A Throwable already in the slot counts as handled, so nothing is dispatched
                    // here.
                    dispatched = true
                    break
                } else {
                    // Any other state is cleared to null, and the cancellation is then dispatched
                    // below.
                    if (updater.compareAndSet(dispatched1, state, null)) {
                        break
                    }
                }
            }
        }

        if (!dispatched) {
            continuation.dispatchCancellation(proposedUpdate)

            if (!continuation.isPending) {

                continuation.dispose()
            }

        }

    }
}
