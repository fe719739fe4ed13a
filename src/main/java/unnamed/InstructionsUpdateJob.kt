/*
 * Sends a batch of instruction edits through the view model's repository under the current title,
 * and logs any error result by its code.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import kotlinx.coroutines.flow.update

internal class InstructionsUpdateJob constructor(
    private val request: DeltaBatch,
    private val viewModel: EducatorCreateActivityViewModel
) {
    suspend operator fun invoke() {
        try {
            if (request.deltas.isEmpty()) return
            viewModel.repo.updateInstructions(
                viewModel.titleRef.get(),
                request
            ).also { result ->
                if (result.errorOrNull() != null) viewModel.error.logMessage(result.errorCode(), "updating instructions", null)
            }
        } finally {
            // Runs on every exit, including the empty-batch return and exceptions, so the submit
            // state always ends IDLE.
            setSubmitLoadStateDone()
        }
    }

    private fun setSubmitLoadStateDone() = viewModel.submitState.update { LoadState.IDLE }

}
