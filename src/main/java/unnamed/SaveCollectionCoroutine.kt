/*
 * Gets or creates the requirement's state and sets the load state to LOADING when there is nothing
 * to save. It then runs saveRequirement on that state's own dispatcher.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.SaveViewModel
import kotlinx.coroutines.withContext

private suspend fun SaveCollectionCoroutine(
    viewModel: SaveViewModel,
    requirement: SaveRequirement,
    callback: ResultCallback?
) {
    val requirementState = viewModel.getOrCreateRequirementState(requirement)
    if (requirement.itemsToSave.isEmpty()) {
        do {
            val state = viewModel.loadState
            val value = state.value
        } while (!state.compareAndSet(value, LoadState.LOADING))
    }

    withContext(requirementState.dispatcher) {
        viewModel.saveRequirement(requirement, requirementState, callback)
    }
}
