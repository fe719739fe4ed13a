package unnamed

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
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.apply {
            classroomId.set(classroom.id)

            val activityData = classroom.activity

            val instructionsState = InstructionsState(deltas = activityData?.instructionDeltas)
            instructions.getAndUpdate { instructionsState }

            activityStatus.getAndUpdate {
                activityData?.status ?: Classroom.ActivityStatus.UNKNOWN
            }

            val response = activityRepository.getMembers(
                classroomId = classroom.id,
                assignmentId = activityData?.activityId ?: classroom.id,
                cursor = classroom.page?.cursor ?: "",
                status = activityStatus.value
            )

            errorHandler.handle(response, "assignment members")
            // A missing status code counts as 0, which passes the check below.
            val responseCode = response.statusCode() ?: 0

            // Members are replaced only for codes below 400 other than 52; the activity id and
            // timestamp update either way.
            val status = responseCode < 400 && responseCode != 52
            if (status) {
                members.getAndUpdate {
                    response.valueOrNull() ?: emptyList()
                }
            }
            currentActivityId.set(activityId)
            lastUpdated.getAndUpdate { timestamp }
        }
    }
}
