/*
 * Holds one assignment's record: its participant, progress, start time and the linked activity
 * with that activity's status, as immutable values.
 */
package com.telsavia.commons.data.classroom

import com.telsavia.commons.data.classroom.Classroom.ActivityStatus
import com.telsavia.commons.data.classroom.Classroom.Progress

data class AssignmentData(
        val id: String,
        val participant: String,
        val progress: Progress,
        val startTime: Long,
        val activityId: String,
        val activityStatus: ActivityStatus
)
