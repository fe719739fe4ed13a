/*
 * Refreshes items for the current space, then handles each emitted space, cancelling unfinished
 * handling when a newer one arrives.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeViewModel.collectSuspend() {
    viewingUser.currentSpaceFlow.apply {
        refreshSpaceItems(value)
        collectLatest {
            collectCurrentSpace(it)
        }
    }
}
