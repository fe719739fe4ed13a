/*
 * Activity joins one activity's shared data with its per-participant assignments, and toContent
 * picks the assignment belonging to a given user to build a CollectionActivityAssignment.
 */
package com.telsavia.commons.data.classroom

import unnamed.UserSpace

data class Activity(
    val data: ActivityData,
    val participants: List<String>,
    val assignments: List<Assignment>,
) {

    fun toContent(user: UserSpace?): CollectionActivityAssignment? {
        if (user == null) return null
        // The first assignment whose participant equals either the user's userId or spaceId wins,
        // and with no match the result is null.
        val assignment = assignments.find { it.participant == user.userId || it.participant == user.spaceId }
        return assignment?.let {
            CollectionActivityAssignment(
                id = assignment.id,
                activityId = data.activityId,
                templateCollectionId = data.templateCollectionId,
                status = data.status,
                progress = assignment.progress,
                openTime = data.openTime,
                closedTime = data.closedTime,
                startTime = assignment.startTime
            )
        }
    }

}
