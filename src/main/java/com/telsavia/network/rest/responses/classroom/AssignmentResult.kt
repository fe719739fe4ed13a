/*
 * Wraps the assignment data returned in an assignment response payload.
 */
package com.telsavia.network.rest.responses.classroom

data class AssignmentResult(
    val data: AssignmentTrpcData,
)
