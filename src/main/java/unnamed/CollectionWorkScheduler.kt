/*
 * Schedules and cancels a periodic job under the unique work name load_collections for the current
 * user. enqueueWork reads that name's existing work, refreshes user state when the user differs
 * from the one recorded in enqueuedName, and enqueues the job only when nothing is registered
 * under the name. Before enqueuing, it cancels the names in workNames and waits.
 * stopLoadCollections cancels the job by name. The two atomics carry state between calls.
 */
package unnamed

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await

class CollectionWorkScheduler(
    private val manager: WorkManager,
    private val updater: ViewingUserRefresher,
    private val eventLogRepo: EventLogStore,
) {

    /**
     * Work names cancelled before each enqueue; load_collections itself is not among them.
     */
    private val workNames = listOf("explore_collections_v1", "updated_collections_v1", "load_collections_v1")
    /**
     * Starts empty, so the first non-empty user always counts as a change.
     */
    private val enqueuedName = AtomicReference("")
    /**
     * Cleared on the first user change, so refreshAll runs at most once per scheduler instance.
     */
    private val firstRun = AtomicBoolean(true)

    suspend fun enqueueWork(user: String, lastUserException: String?) {
        var span = eventLogRepo.startEntry
        try {
            val current = manager.getWorkInfosForUniqueWork("load_collections").await()

            LogHolder.log("current enqueued work: (${lastUserException != null}) $current")

            LogHolder.log("enqueue condition state: ${
                current.isEmpty()
            } ${enqueuedName.get()} $user")
            val curr = enqueuedName.get()
            Log.d(
                CollectionWorkScheduler::class.java.simpleName, "USER % $user $curr $current")
            // Example: with enqueuedName "a" and user "b", state is refreshed and "b" is stored,
            // so later calls with "b" skip this.
            if(user.isNotEmpty() && curr != user) {
                span = eventLogRepo.startEntry
                enqueuedName.set(user)
                updater.refreshUserState(1)
                if(firstRun.getAndSet(false)) {
                    updater.refreshAll(1)
                }
                eventLogRepo.flush()
            }
            // Independent of the branch above: if load_collections work already exists, nothing is
            // enqueued.
            if(current.isEmpty() && user.isNotEmpty()) {
                span = eventLogRepo.startEntry
                enqueuedName.set(user)
                for(id in workNames) {
                    val impl = manager as WorkManagerImpl
                    // Cancellation is handed to the task executor and not awaited.
                    impl.workTaskExecutor.executeOnTaskThread(CancelWorkRunnable.forName(id, impl, true))
                }
                delay(15000)
                LogHolder.log("re-enqueue collection list loaders for $user")
                // network type 3, every other requirement off, no triggers
                val constraints = Constraints(NetworkType.UNMETERED, false, false, false, false, -1L, -1L, emptySet())
                // The job repeats every six hours; KEEP leaves any load_collections work that
                // appeared during the delay in place.
                manager.enqueueUniquePeriodicWork("load_collections", ExistingPeriodicWorkPolicy.KEEP,
                    RefreshRequestBuilder(Duration.ofHours(6))
                        .setConstraints(constraints)
                        .build()
                )
                eventLogRepo.flush()
            }
        } catch (ex: Exception) {
            // Any exception, coroutine cancellation included, is logged and passed to handleError,
            // not rethrown.
            LogHolder.log("failed to enqueue work: (${lastUserException != null})")
            eventLogRepo.handleError(ex)
        } finally {
            // Runs on every exit, so the successful branches flush twice.
            eventLogRepo.flush()
        }
    }

    suspend fun stopLoadCollections() {
        val loadStartSpan = eventLogRepo.startEntry
        try {
            val impl = manager as WorkManagerImpl
            // Cancellation is dispatched, not awaited; a failed cast or dispatch is only logged.
            impl.workTaskExecutor.executeOnTaskThread(CancelWorkRunnable.forName("load_collections", impl, true))
        } catch (e: Exception) {
            LogHolder.log("failed to stop work: load_collections")
        } finally {
            eventLogRepo.flush()
        }
    }
}
