/*
 * Gson request body carrying an activity id, an assignment id and the progress string to record.
 */
package com.telsavia.network.rest.requests.classroom

import com.google.gson.annotations.SerializedName

data class UpdateAssignmentRequest(
    @SerializedName("activityId")
    val activityId: String,
    @SerializedName("assignmentId")
    val assignmentId: String,

    @SerializedName("progress")
    val progress: String
)
