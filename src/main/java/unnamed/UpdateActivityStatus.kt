package unnamed

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.UpdateActivityStatus(
    viewModel: EducatorShowActivityViewModel,
    activityId: String,
    newStatus: Classroom.ActivityStatus
){
    try {
        // A returned error is only logged, and the new status is applied anyway.
        val error = viewModel.classroomRepo.updateStatus(activityId, newStatus)
        viewModel.error.logClassroomError(error, "updating activity status")
        viewModel.statusState.update { newStatus }
    } finally {
        viewModel.loadState.update { LoadState.IDLE }
    }
}
