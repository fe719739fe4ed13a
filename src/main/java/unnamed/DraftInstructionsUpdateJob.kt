/*
 * Sends the draft's instruction changes to the repository only when they differ from the saved
 * draft and are not empty, then calls onComplete on success. The submit state goes back to idle
 * whatever happens.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import kotlinx.coroutines.flow.update

class DraftInstructionsUpdateJob(
    private val viewModel: EducatorCreateActivityViewModel,
    private val onComplete: suspend () -> Unit,
) {
    suspend fun run() {
        val self = viewModel
        try {
            val draftState = self.draftDeltasState.value
            if (draftState != self.draftState.value && draftState.deltas.isNotEmpty()) {
                val result = self.repo.updateInstructions(
                    self.titleRef.get(),
                    draftState,
                )
                // On an error, the code is logged and onComplete is not called.
                if (result is ErrorResponse2) self.error.logMessage(result.code, "updating instructions", null)
                when (result.errorOrNull()) {
                    null -> onComplete()
                }
            } else onComplete()
        } finally {
            self.submitState.update { LoadState.IDLE }
        }
    }
}
