/*
 * Runs a snapshot merge through runner.MergeTransaction with the scope's job while isMerging is
 * set. It calls onSuccess after a normal finish, and always calls onFinished.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun SnapshotMerger.GuardedRunCoroutine(scope: CoroutineScope) {
    val job = ItemUtils.jobOf(
        scope.coroutineContext
    )
    // Only a cancellation is reported to the listener; other failures report null
    var cancellation: CancellationException? = null
    try {
        this.isMerging = true
        val runner = this.runner
        runner.MergeTransaction(
            MergeSnapshotsCoroutine(
                this,
                job,
                null
            )
        )
        this.listener.onSuccess()
    } catch (cause: CancellationException) {
        cancellation = cause
        // Rethrown so the cancellation still reaches the caller after the finally block.
        throw cause
    } finally {
        this.isMerging = false
        this.listener.onFinished(cancellation)
        this.isPending = false
    }
}
