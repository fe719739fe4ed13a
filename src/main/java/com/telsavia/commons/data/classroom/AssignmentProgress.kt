/*
 * Pairs an assignment id with a Member and that member's progress, plus the parent collection id
 * and the linked activity with its status.
 */
package com.telsavia.commons.data.classroom

import com.telsavia.commons.data.classroom.Classroom.ActivityStatus
import com.telsavia.commons.data.classroom.Classroom.Progress

data class AssignmentProgress(
        val assignmentId: String,
        val member: Member,
        val progress: Progress,
        val parentCollectionId: String,
        val activityId: String,
        val activityStatus: ActivityStatus
)
