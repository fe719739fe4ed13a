/*
 * Waits one second, then raises progress in 200 steps 25 ms apart, from 1/200 to exactly 1 at step
 * 199, then sets PRE_LOAD.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ProgressAnimation(private val viewModel: ProgressDevViewModel) {

    suspend fun animate() {
        delay(1000)
        for (step in 0 until 200) {
            delay(25)
            viewModel.step.update { it.copy(progress = (step + 1) / 200f) }
        }
        viewModel.step.update { ProgressStep.PRE_LOAD }
    }
}
