/*
 * Advances the progress state's count once a second for five ticks, about five seconds in all,
 * then resets the state to IDLE.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun ProgressDevViewModel.progressPollingLoop() {
    val flow = progress
    for (i in 0..4) {
        delay(1000)
        flow.update { CountedLoadingState.copy(it, it.state, it.count + 1, it.total, 13) }
    }

    flow.update { CountedLoadingState.IDLE }
}
