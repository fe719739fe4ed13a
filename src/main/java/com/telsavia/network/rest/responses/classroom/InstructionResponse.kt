/*
 * Unwraps an instruction reply into a response pairing the result's description, null without a
 * result, with any error.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse

data class InstructionResponse(
  val result: InstructionResult? = null,
  val error: ClassroomError? = null
) {
  fun toContent(): ClassroomResponse<String?> {
    return ClassroomResponse(result?.data?.description, error)
  }
}
