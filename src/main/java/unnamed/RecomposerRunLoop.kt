/*
 * Makes the calling coroutine the only runner of a recomposer, then runs block with the given
 * frame clock until it completes. Under the recomposer's lock, it rejects a recomposer that is
 * closed, shut down or already running, and stores the current job as runnerJob. It then registers
 * an apply observer and appends the recomposer's info to the shared running set. Next it
 * invalidates every composition. The finally block disposes the observer, clears runnerJob and
 * removes the info from the running set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

suspend fun CoroutineScope.RecomposerRunLoop(
    recomposer: Recomposer,
    block: suspend CoroutineScope.(FrameClock) -> Unit,
    wakeUpPackage: FrameClock
) {
    val inner = coroutineContext.job
    synchronized(recomposer.lock) {
        recomposer.closeCause?.let { throw it }
        // WorkerState values are compared by order, so any state at or below ShuttingDown is
        // rejected.
        if (recomposer.state.value <= WorkerState.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        check(recomposer.runnerJob == null) { "Recomposer already running" }
        recomposer.runnerJob = inner
        recomposer.updateStateLocked()
    }
    val observerHandle = RecomposerSupport.registerApplyObserver(RecomposerObserver(recomposer, 0))

    // Append this recomposer's info to the shared linked set of running recomposers
    val info = recomposer.info
    val running = Recomposer.running
    // This is a compare-and-set retry loop: if another thread replaces running.value between the
    // read and the write, the set is rebuilt from the fresh value.
    while (true) {
        val current = running.value
        var updated = current as OrderedSet
        val links = updated.links
        // If the info is already linked, updated stays identical to current, so the loop exits
        // without writing.
        if (!links.containsKey(info)) {
            updated = if (updated.isEmpty()) {
                OrderedSet(info, info, links.put(info, SetLinks(ChainEnd, ChainEnd)))
            } else {
                // The new info becomes last, and the previous last entry's next link is pointed at
                // it.
                val last = updated.last
                val lastLinks = links[last]!!
                OrderedSet(
                    updated.first,
                    info,
                    links.put(last, SetLinks(lastLinks.previous, info)).put(info, SetLinks(last, ChainEnd))
                )
            }
        }
        if (current === updated || running.compareAndSet(current, updated)) break
    }

    try {
        // The compositions are copied under the lock so they can be invalidated after it is
        // released.
        val compositions = synchronized(recomposer.lock) { recomposer.compositions.toList() }
        for (i in 0 until compositions.size) {
            compositions[i].invalidateAll()
        }
        coroutineScope { block(wakeUpPackage) }
    } finally {
        observerHandle.dispose()
        synchronized(recomposer.lock) {
            // runnerJob is cleared only if it is still this job.
            if (recomposer.runnerJob === inner) {
                recomposer.runnerJob = null
            }
            recomposer.updateStateLocked()
        }
        RecomposerSupport.removeRunning(recomposer.info)
    }
}
