/*
 * Collects viewModel.loadStateMutable and hands each emitted value to a ReorderColumnsCollector
 * built on the same view model.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reorderColumns(viewModel: ReorderColumnsViewModel) {
    viewModel.loadStateMutable.collect(ReorderColumnsCollector(viewModel))
}
