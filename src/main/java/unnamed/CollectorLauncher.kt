/*
 * Collects upstream values and, for each one, cancels and awaits the collection started for the
 * previous value before launching a new one. The running job is kept in owner.job, so only the
 * latest value's collection is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectorLauncher<T>(
    val owner: CollectionResult<Job?>,
    val scope: CoroutineScope,
    val source: TransformingFlow<T>,
    val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cancel the collection started for the previous value and wait for it to finish.
        val previous = owner.job
        if (previous != null) {
            previous.cancel(CollectorCancelledException())
            previous.join()
        }
        // UNDISPATCHED runs the new block at once in the current thread until its first
        // suspension.
        owner.job = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ObserveFlowContinuation(source, collector, value, null)
        )
    }
}
