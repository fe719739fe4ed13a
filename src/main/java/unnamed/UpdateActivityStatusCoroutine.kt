/*
 * Sets the current activity to OPEN through the repository, keeping the UI in a loading state
 * meanwhile, and shows a message only when no error comes back.
 */
package unnamed

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import kotlinx.coroutines.flow.update

    internal suspend fun EducatorCreateActivityViewModel.updateActivityStatus() {
        _uiState.update { LoadingState.LOADING }
        try {
            val error = activityRepo.updateStatus(activityId.get(), Classroom.ActivityStatus.OPEN)
            errorHandler.handle(error, "updating activity status")
            if (error == null) {
                messages.showMessage()
            }
        } finally {
            // This runs even if the update throws, so the UI is not left in the loading state.
            _uiState.update { LoadingState.IDLE }
        }
    }
