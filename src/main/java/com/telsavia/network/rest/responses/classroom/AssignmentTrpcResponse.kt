/*
 * Converts a single-assignment response into ClassroomResponse, with null content when result is
 * absent and the error passed through unchanged.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse

data class AssignmentTrpcResponse(
    val result: AssignmentResult? = null,
    val error: ClassroomError? = null,
) {
    fun toContent() = ClassroomResponse(result?.data?.toContent(), error)
}
