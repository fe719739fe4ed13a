/*
 * Data class pairing an id with a Classroom.ActivityStatus value.
 */
package com.telsavia.network.rest.requests.classroom

import com.telsavia.commons.data.classroom.Classroom

data class EditActivityStatusRequest(
    val id: String,
    val status: Classroom.ActivityStatus
)
