/*
 * Runs the block in a loop, waiting for idle after each run, while the context stays active.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun DensityScope2.RetryingInvocation(
    context: de2,
    block: suspend DensityScope2.() -> Unit,
) {
    while (ContextChecks.isActive(context)) {
        try {
            block()
            GestureWaits.awaitIdle(this)
        } catch (e: CancellationException) {
            // Cancellation is swallowed and the loop retried only while the context is active;
            // otherwise it propagates.
            if (ContextChecks.isActive(context)) {
                GestureWaits.awaitIdle(this)
            } else {
                throw e
            }
        }
    }
}
