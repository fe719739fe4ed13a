/*
 * Holds the fields shared by all assignments of one activity; closedTime stays null and the three
 * counts stay zero unless given.
 */
package com.telsavia.commons.data.classroom

data class ActivityData(
    val activityId: String,
    val classId: String,
    val status: Classroom.ActivityStatus,
    val templateCollectionId: String,
    val instructionDeltas: String?,
    val openTime: Long,
    val closedTime: Long? = null,
    val startedCount: Int = 0,
    val completeCount: Int = 0,
    val participantCount: Int = 0
)
