/*
 * Converts each assignment entry in list order and passes the paging cursor through unchanged into
 * AssignmentsData.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.AssignmentsData

data class AssignmentsTrpcData(
    val assignments: List<AssignmentTrpc>,
    val cursor: String,
) {
    fun toContent() = AssignmentsData(assignments.map { assignment -> assignment.toContent() }, cursor)
}
