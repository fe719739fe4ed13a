/*
 * Wraps the instruction data nested under the reply's result field.
 */
package com.telsavia.network.rest.responses.classroom

data class InstructionResult(
  val data: InstructionData
)
