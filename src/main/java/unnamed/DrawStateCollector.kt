package unnamed

import com.telsavia.telsavia.ui.component.draw.DrawViewModel
import kotlinx.coroutines.flow.collectLatest

class DrawStateCollector(
    private val viewModel: DrawViewModel
) {

    suspend fun run() {
        // collectLatest cancels an in-progress update when a newer drawing state arrives.
        viewModel.drawState.collectLatest { DrawStateUpdater(viewModel).emit(it) }
    }
}
