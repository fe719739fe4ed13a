package unnamed

import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import kotlinx.coroutines.flow.update

internal class InstructionsUpdateJob constructor(
    private val request: DeltaBatch,
    private val viewModel: EducatorCreateActivityViewModel
) {
    suspend operator fun invoke() {
        try {
            if (request.isEmpty()) return
            viewModel.draftDeltasFlow.updateInstructions(
                title = viewModel.titleRef.get(),
                deltas = request.deltas()
            ).also { result ->
                viewModel.lazyState.handleResult(result, "updating instructions")
                // The error is shown only when the result carries one. Success shows nothing.
                if (result.errorOrNull() != null) viewModel.errorEvents.showError()
            }
        } finally {
            // Runs on every exit: the early return for an empty batch, success, error or an
            // exception all leave submitState IDLE.
            setSubmitLoadStateDone()
        }
    }

    private fun setSubmitLoadStateDone() = viewModel.submitState.update { LoadState.IDLE }

}
