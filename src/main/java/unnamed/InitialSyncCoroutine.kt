/*
 * Runs a PendingTask built with null through the runner, then calls the state's value, which must
 * be a () -> Unit.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initialSync(
    resultFlow: SuspendTaskRunner,
    initialSync: State<*>,
) {
    resultFlow.run(PendingTask(null))
    val currentState = initialSync.value
    val onInitialSync = currentState as () -> Unit
    onInitialSync()
}
