/*
 * Converts an activity payload and its optional content metadata into the app's Activity model.
 * Timestamps become longs and status text becomes an ActivityStatus. Each assignment is converted
 * first, so the started and submitted counts come from the converted list.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Activity
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import unnamed.iso8601ToDate

data class ActivityTrpcData(
    val activityId: String,
    val classId: String,
    val status: String,
    val templateCollectionId: String,
    val participants: List<String>,
    val assignments: List<AssignmentTrpc>,
    val openTime: String,
    val closedTime: String? = null,
) {
    fun toContent(metadata: ActivityContentTrpc?): Activity {
        // An open time that fails to parse falls back to 0L, while a missing or unparseable close
        // time stays null.
        val openTime = this.openTime.iso8601ToDate() ?: 0L
        val closeTime = this.closedTime?.iso8601ToDate()
        val progresses = assignments.map { assignmentTrpc -> assignmentTrpc.toContent() }

        val activityData = ActivityData(
            activityId = this.activityId,
            classId = this.classId,
            status = when (this.status) {
                // Matching is by exact enum name, so "open" or any unrecognised word maps to
                // UNKNOWN.
                Classroom.ActivityStatus.DRAFT.name -> Classroom.ActivityStatus.DRAFT
                Classroom.ActivityStatus.OPEN.name -> Classroom.ActivityStatus.OPEN
                Classroom.ActivityStatus.CLOSED.name -> Classroom.ActivityStatus.CLOSED
                Classroom.ActivityStatus.COMPLETE.name -> Classroom.ActivityStatus.COMPLETE
                else -> Classroom.ActivityStatus.UNKNOWN
            },
            templateCollectionId = this.templateCollectionId,
            instructionDeltas = metadata?.metadata?.description,
            openTime = openTime,
            closedTime = closeTime,
            startedCount = progresses.count { assignment -> assignment.progress.started },
            completeCount = progresses.count { assignment -> assignment.progress == Classroom.Progress.SUBMITTED },
            participantCount = this.participants.size,
        )

        // The same converted list feeds the counts above and the returned Activity, so the two
        // always agree.
        return Activity(activityData, this.participants, progresses)
    }
}
