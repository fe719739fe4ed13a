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
        // A returned error is logged, and the new status is applied only when there is none.
        val error = viewModel.classroomRepo.updateStatus(activityId, newStatus)
        viewModel.error.logClassroomError(error, "updating activity status")
        if (error == null) {
            viewModel.statusState.update { newStatus }
        }
    } finally {
        viewModel.loadState.update { LoadState.IDLE }
    }
}
