/*
 * Returns a coroutine body that waits five seconds, then sets the state back to LoadState.IDLE.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal fun ProgressDevViewModel.progressDevReset(): suspend CoroutineScope.() -> Unit = {
    delay(5000)
    state.update { LoadState.IDLE }
}
