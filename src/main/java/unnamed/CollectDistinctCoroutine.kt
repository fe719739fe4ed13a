/*
 * Emits the selector's value, then re-emits it each time applied snapshot changes touch state the
 * selector last read and the new value differs. Reads are recorded into the set by a read-only
 * snapshot's observer, an apply observer queues changed sets into a channel that the loop
 * consumes, and the observer is unregistered in finally.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <reified T> FlowCollector<T>.collectDistinctCoroutine(
        selector: () -> T,
): Unit {
    val set = LinkedHashSet<Any>()
    val readObserver: (Any) -> Unit = { set.add(it) }
    // Unlimited capacity means trySend from the apply observer never fails for lack of space.
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(selector)
            } finally {
                dispose()
            }
        }
        emit(lastValue)
        while (true) {
            var found = false
            var changed = appliedChanges.receive()
            // Drain every change set that is already queued
            while (true) {
                found = found || set.intersects(changed)
                changed = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Cleared before re-evaluating so the set holds only the reads of the latest
                // evaluation.
                set.clear()
                val value = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(selector)
                    } finally {
                        dispose()
                    }
                }
                if (value != lastValue) {
                    emit(value)
                    lastValue = value
                }
            }
        }
    } finally {
        unregisterApplyObserver.dispose()
    }
}
