/*
 * Loads a classroom activity and its members' progress into EducatorShowActivityViewModel when run
 * as a coroutine body. invoke sets the classroom id, instructions and status in that order, then
 * asks progressRepository for members using the status it just stored. It reports any error and
 * fills detailState only when the error code passes the check. It records activityId and timestamp
 * last, after the other state is set.
 */
package unnamed

import com.telsavia.commons.data.classroom.AssignmentProgress
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate

/**
 * An invokable object that pulls a classroom activity and its members into the view model.
 */
class LoadActivityCoroutine(
    val model: EducatorShowActivityViewModel,
    val classroom: CollectionDetails,
    val activityId: String,
    val timestamp: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.apply {
            classroomId.set(classroom.id)

            val activityData = classroom.activity

            val instructionsState = InstructionsState(deltas = activityData?.instructionDeltas)
            instructions.getAndUpdate { instructionsState }

            // This must happen before the members request, because the request reads
            // statusState.value. A missing activity gives UNKNOWN.
            statusState.getAndUpdate {
                activityData?.status ?: Classroom.ActivityStatus.UNKNOWN
            }

            // When classroom.activity is null, classroom.id is used for the class id and the
            // assignment id as well as the template id.
            val response = progressRepository.getMembers(
                classroomId = activityData?.classId ?: classroom.id,
                assignmentId = activityData?.activityId ?: classroom.id,
                templateId = classroom.id,
                status = statusState.value
            )

            error.handleResult(response, "assignment members")
            // A response with no error code counts as 0 and so passes the check below.
            val responseCode = response.errorCode() ?: 0

            // For example, 404 gives false and leaves detailState unchanged, code 52 is also
            // rejected, and 0 or 200 gives true.
            val status = responseCode < 400 && responseCode != 52
            if (status) {
                detailState.getAndUpdate {
                    // A null value becomes an empty list, so a passing response always replaces
                    // the previous members.
                    @Suppress("UNCHECKED_CAST") (response.valueOrNull() as List<AssignmentProgress>?) ?: emptyList()
                }
            }
            // This runs whether or not the members were stored.
            activityRef.set(activityId)
            activityIdState.getAndUpdate { timestamp }
        }
    }
}
