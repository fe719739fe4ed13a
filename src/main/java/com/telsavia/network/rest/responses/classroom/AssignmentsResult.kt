/*
 * Holds the data payload of a list-of-assignments response, which AssignmentsTrpcResponse unwraps.
 */
package com.telsavia.network.rest.responses.classroom

data class AssignmentsResult(
    val data: AssignmentsTrpcData,
)
