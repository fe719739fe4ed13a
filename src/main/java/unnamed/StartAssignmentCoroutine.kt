/*
 * Reports an assignment's activity as IN_PROGRESS through the context's API and logs the response
 * error.
 */
package unnamed

import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.database.listing.VersionedListedCollection

class StartAssignmentCoroutine(
    val activityData: ActivityData?,
    val listedCollection: VersionedListedCollection?,
    val activityContext: ActivityContext
) {
    suspend fun markStarted() {
        val activityId: String? = activityData?.activityId
        val assignment = listedCollection?.assignment
        val assignmentId: String? = assignment?.id
        val represent = activityContext.api
        // A missing assignment or activity id is sent as an empty string rather than skipping the
        // call.
        val resolvedAssignmentId: String = assignmentId ?: ""
        val resolvedActivityId: String = activityId ?: ""
        val progress = Classroom.Progress.IN_PROGRESS
        val response = represent.updateProgress(resolvedActivityId, resolvedAssignmentId, progress) as ClassroomResponse
        val error = response.error
        // The error is passed to report on every call, including when the response carries no
        // error.
        activityContext.errorLog.report(error, "make assignment started")
    }

    /**
     * Lets an instance be called directly to run markStarted.
     */
    suspend operator fun invoke() = markStarted()
}
