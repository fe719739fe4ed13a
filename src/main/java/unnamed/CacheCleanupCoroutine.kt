package unnamed

import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Work loop driven by a frame clock. It waits until there is work, runs a
 * frame task over the shared buffers and then drops the removed entries
 * that were left over.
 */
internal class CacheCleanupCoroutine(
    private val cache: CacheStore,
) {
    suspend fun CoroutineScope.invokeSuspend(collector: FrameClock) {
        // These buffers are created once and handed to every frame task, so they are reused across
        // frames rather than reallocated.
        val cachedEntries: MutableList<Any?> = mutableListOf()
        val cachedValues: MutableList<Any?> = mutableListOf()
        val cachedKeys: MutableList<Any?> = mutableListOf()
        val staleKeys: MutableSet<Any?> = mutableSetOf()
        val staleTags: MutableSet<Any?> = mutableSetOf()

        while (true) {
            // Keep going while the store is open or any child job is still active.
            val open = synchronized(cache.lock) { !cache.closed }
            // The loop ends only after the store is closed and no child job is still active.
            val keepRunning = open || cache.job.children.any { it.isActive }
            if (!keepRunning) break

            if (!cache.hasPendingWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(cache.lock) {
                        // Checking again under the lock keeps work queued after the outer check
                        // from being missed while the waiter is stored.
                        if (cache.hasPendingWork()) {
                            continuation
                        } else {
                            cache.waiter = continuation
                            null
                        }
                    }?.resume(Unit)
                }
            }
            // Without a snapshot no frame runs, and the loop goes back to check the store again.
            if (!cache.hasSnapshot()) continue

            collector.withFrame(
                FrameTask(
                    cache,
                    cachedEntries,
                    cachedValues,
                    staleKeys,
                    cachedKeys,
                    staleTags,
                )
            )

            // Each reference is looked up in availableStates before that map is cleared, all under
            // the same lock.
            val leftovers = synchronized(cache.lock) {
                if (cache.removedEntries.isNotEmpty()) {
                    val references = cache.removedEntries.values.flatten()
                    cache.removedEntries.clear()
                    val unused = ArrayList<Pair<Any?, Any?>>(references.size)
                    for (index in references.indices) {
                        val reference = references[index]
                        unused.add(Pair(reference, cache.availableStates[reference]))
                    }
                    cache.availableStates.clear()
                    unused
                } else {
                    emptyList()
                }
            }
            for (index in leftovers.indices) {
                val state = leftovers[index].second
                if (state != null) {
                    // A leftover state is disposed by the composition its reference was removed from.
                    (leftovers[index].first as MovableContentStateReference).composition.disposeUnusedMovableContent(state as MovableContentState)
                }
            }
        }
    }

    companion object {
        /** Empties all buffers shared with the frame task. */
        @JvmStatic
        fun clearBuffers(
            entries: MutableList<Any?>,
            values: MutableList<Any?>,
            keys: MutableList<Any?>,
            staleKeys: MutableSet<Any?>,
            staleTags: MutableSet<Any?>,
        ) {
            entries.clear()
            values.clear()
            keys.clear()
            staleKeys.clear()
            staleTags.clear()
        }
    }
}
