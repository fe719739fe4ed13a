/*
 * Returns a coroutine body that hands each auth progress value to handleAuthProgress, cancelling
 * earlier unfinished handling.
 */
package unnamed

import com.telsavia.telsavia.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal fun MainActivity.mainActivityLaunch(): suspend CoroutineScope.() -> Unit = {
    authProgressTracker.progressFlow.collectLatest { authProgress -> handleAuthProgress(authProgress) }
}
