/*
 * Turns one raw assignment record, whose progress, status and ISO-8601 start time arrive as
 * strings, into AssignmentData with enum values and a Long start time; unmatched strings become
 * UNKNOWN.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.AssignmentData
import com.telsavia.commons.data.classroom.Classroom
import unnamed.iso8601ToDate as toMillis

data class AssignmentTrpcData(
    val id: String,
    val participant: String,
    val progress: String,
    val startTime: String,
    val activityId: String,
    val activityStatus: String?,
) {
    fun toContent(): AssignmentData {
        // If the parse yields null, the start time becomes 0L rather than failing.
        val startTimeDate = startTime.toMillis() ?: 0L

        return AssignmentData(
            id = id,
            participant = participant,
            progress = when (progress) {
                // Matching is exact and case-sensitive against the enum names, so "submitted" or
                // any other text maps to UNKNOWN.
                Classroom.Progress.NOT_STARTED.name -> Classroom.Progress.NOT_STARTED
                Classroom.Progress.IN_PROGRESS.name -> Classroom.Progress.IN_PROGRESS
                Classroom.Progress.SUBMITTED.name -> Classroom.Progress.SUBMITTED
                else -> Classroom.Progress.UNKNOWN
            },
            startTime = startTimeDate,
            activityId = activityId,
            activityStatus = when (activityStatus) {
                Classroom.ActivityStatus.DRAFT.name -> Classroom.ActivityStatus.DRAFT
                Classroom.ActivityStatus.OPEN.name -> Classroom.ActivityStatus.OPEN
                Classroom.ActivityStatus.CLOSED.name -> Classroom.ActivityStatus.CLOSED
                Classroom.ActivityStatus.COMPLETE.name -> Classroom.ActivityStatus.COMPLETE
                else -> Classroom.ActivityStatus.UNKNOWN
            },
        )
    }
}
