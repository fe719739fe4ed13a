/*
 * Sets the start state from the assignment's progress, defaulting to `NOT_STARTED`. If the
 * assignment has an id, it marks it as the active job, loads its description, stores that as JSON
 * in `activityState` and logs any classroom error.
 */
package unnamed

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads student activity metadata and instructions. */
internal class LoadStudentActivity(
    private val model: StudentActivityViewModel,
    private val details: CollectionDetails,
) {
    suspend operator fun CoroutineScope.invoke() {
        val startState = model.startState
        val assignment = details.assignment
        // The start state is updated even when there is no assignment, so that case always shows
        // `NOT_STARTED`.
        startState.update {
            assignment?.progress ?: Classroom.Progress.NOT_STARTED
        }

        val id = assignment?.id
        // A missing assignment or id logs a message and returns, leaving `activeJob` and
        // `activityState` unchanged.
        if (id == null) {
            model.errorReporter.logMessage(1103, "not data", null)
            return
        }
        model.activeJob.set(assignment)
        // The `!!` throws `NullPointerException` when `classroom` is null, after `activeJob` has
        // already been set.
        val response = model.collectionRepo.classroom!!.getActivityDescription(id) as ClassroomResponse<*>
        model.activityState.update {
            InstructionsState(
                (response.value as List<*>?)?.let {
                    try {
                        GsonProvider.gson.toJson(it)
                    } catch (_: Exception) {
                        null
                    }
                },
            )
        }
        // The error is logged after the state update, whatever `response.error` holds.
        model.errorReporter.logClassroomError(response.error, "load activity instructions")
    }
}
