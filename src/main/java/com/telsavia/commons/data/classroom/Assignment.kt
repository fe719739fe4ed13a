/*
 * Records one participant's progress and optional start time within an activity.
 */
package com.telsavia.commons.data.classroom

data class Assignment(
    val id: String,
    val participant: String,
    val progress: Classroom.Progress,
    val startTime: Long? = null,
    val activityId: String
)
