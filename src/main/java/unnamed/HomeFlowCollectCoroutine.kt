/*
 * Returns a coroutine body that reruns accountChangeBookmarkJob on each current-space emission,
 * cancelling unfinished runs.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal fun HomeViewModel.homeFlowCollect(): suspend CoroutineScope.() -> Unit = {
    sessionSource.currentSpaceFlow.collectLatest { accountChangeBookmarkJob() }
}
