package unnamed

import com.telsavia.telsavia.ui.component.draw.DraftsViewModel
import com.telsavia.telsavia.ui.component.draw.DrawViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * Coroutines of the drawing editor and the drafts that no file holds, written from their launches (DrawViewModelAction,
 * ViewModelAction) and the coroutines beside them (DrawResetCoroutine takes a stroke back).
 */

/** Puts back the stroke last taken back (DrawViewModelAction 2): the first pending action returns to the drawing. */
class DrawStateCoroutine(private val viewModel: DrawViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = viewModel.mutablePendingActions.value
        val action = pending.firstOrNull() ?: return
        viewModel.mutablePendingActions.value = pending.drop(1)
        viewModel.mutableActiveActions.value = listOf(action) + viewModel.mutableActiveActions.value
        viewModel.updateUndoRedo()
        viewModel.startObserving()
    }
}

/** Deletes the drafts selected in the drafts panel (ViewModelAction 3), ends the selection and lists the drafts again. */
class DeleteSelectedDraftsTask(private val viewModel: DraftsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in viewModel.mutableDrafts.value.filter { it.selected }) {
            viewModel.draftCache.deleteDraft(item.draft.id)?.let { viewModel.deleteResult.value = it }
        }
        viewModel.deselectAll()
        viewModel.mutableDrafts.value = viewModel.mutableDrafts.value.filter { it.draft.id in viewModel.draftCache.drafts.get() }
    }
}
