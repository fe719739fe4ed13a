/*
 * Loads every WorkManager entry into the worker list when this task runs.
 */
package unnamed

import androidx.work.WorkInfo
import androidx.work.WorkQuery
import com.telsavia.telsavia.ui.component.screen.dev.WorkerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlin.coroutines.Continuation

/** The worker list's effect: shows every work WorkManager knows, in any state. */
class RefreshWorkersTask(private val model: WorkerViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every WorkInfo.State is passed, so no state is filtered out; await suspends until the
        // future completes, and its result then replaces the list.
        model.workers.value = model.manager.getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).await()
    }
}
