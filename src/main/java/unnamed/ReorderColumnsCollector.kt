package unnamed

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reloads the columns of the reorder screen when it asks for a load (a pull to refresh sets the
 * view model's loadStateMutable to REFRESHING); the request is then cleared.
 */
class ReorderColumnsCollector(private val viewModel: ReorderColumnsViewModel) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        if (value == LoadState.IDLE) return
        viewModel.pager.load(value)
        viewModel.loadStateMutable.value = LoadState.IDLE
    }
}
