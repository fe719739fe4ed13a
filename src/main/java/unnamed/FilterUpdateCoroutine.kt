/*
 * Loads content and stores it. If the filter changed, it records the new filter and notifies
 * listeners. It then sets the default off the caller's coroutine and notifies listeners again, so
 * a filter change reaches them twice.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun filterUpdateCoroutine(viewModel: StateOwner, filter: FilterState) {
    val content = viewModel.loadContent()

    viewModel.contentState.update { content }
    if (viewModel.filterState.value != filter) {
        viewModel.filterState.value = filter
        viewModel.onFilterChanged(filter)
        viewModel.filterListeners.get().forEach { it.onUpdate(viewModel.contentState.value, filter) }
    }

    viewModel.scope.launch(AppDispatchers.default) { viewModel.setDefault(content) }
    viewModel.filterListeners.get().forEach { it.onUpdate(content, filter) }
}
