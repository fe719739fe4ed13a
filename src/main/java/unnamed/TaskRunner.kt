/*
 * Runs the worker, then removes its key from the registry's jobs even if the run throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaskRunner(
    private val worker: SyncWorker,
    private val registry: JobRegistry,
    private val key: JobKey,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            worker.run()
        } finally {
            registry.jobs.remove(key)
        }
    }
}
