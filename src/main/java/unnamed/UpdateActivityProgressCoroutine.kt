/*
 * Sends a progress change for a classroom assignment and mirrors the outcome in the student
 * activity view model. It logs the request, calls updateAssignment on the repository's classroom
 * and reports any response error under errorContext. It then keeps a copy of the assignment with
 * the server's progress, or with the requested progress when the response has no data. That copy
 * becomes the active job and the start state before an "assignment" analytics event is logged.
 */
package unnamed

import com.telsavia.commons.data.classroom.AssignmentData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import kotlinx.coroutines.flow.update

suspend fun updateActivityProgressCoroutine(
    viewModel: StudentActivityViewModel,
    assignment: CollectionActivityAssignment,
    progress: Classroom.Progress,
    errorContext: String,
) {
    val logger: LogStore = viewModel.errorReporter.logger
    val activityId: String = assignment.activityId
    val id: String = assignment.id
    val templateCollectionId: String = assignment.templateCollectionId

    logger.info("change activity progress $activityId $id $templateCollectionId $progress")

    // This throws if collectionRepo has no classroom, before any view model state has changed.
    val result: Any? = viewModel.collectionRepo.classroom!!.updateAssignment(
        assignment.activityId,
        assignment.id,
        progress
    )

    val response: ClassroomResponse<*> = result as ClassroomResponse<*>
    viewModel.errorReporter.logClassroomError(response.error, errorContext)

    val data: AssignmentData? = response.value as AssignmentData?
    val newProgress: Classroom.Progress = data?.progress ?: progress
    val updatedAssignment: CollectionActivityAssignment = assignment.copy(progress = newProgress)
    viewModel.activeJob.set(updatedAssignment)

    viewModel.startState.update {
        updatedAssignment.progress
    }

    viewModel.navigator.menuNavigator.analyticsManager.logSimpleEvent("assignment")
}
