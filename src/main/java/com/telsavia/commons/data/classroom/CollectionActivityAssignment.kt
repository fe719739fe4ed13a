/*
 * Maps one activity assignment to per-user forms: AssignmentData keyed by user id, and
 * AssignmentProgress pairing the user with the template collection.
 */
package com.telsavia.commons.data.classroom

data class CollectionActivityAssignment(
    val id: String,
    val activityId: String,
    val templateCollectionId: String,
    val status: Classroom.ActivityStatus,
    val progress: Classroom.Progress,
    val openTime: Long? = null,
    val closedTime: Long? = null,
    val startTime: Long? = null
) {
    /**
     * A null startTime is passed on as 0L.
     */
    fun toData(userId: String): AssignmentData {
        return AssignmentData(
            id,
            userId,
            progress,
            startTime ?: 0L,
            activityId,
            status
        )
    }

    /**
     * The id and name form the Member, and openTime and closedTime are not carried over.
     */
    fun toProgress(userId: String, userName: String): AssignmentProgress {
        return AssignmentProgress(
            id,
            Member.forName(userId, userName),
            progress,
            templateCollectionId,
            activityId,
            status
        )
    }
}
