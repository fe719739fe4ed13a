/*
 * Holds a single required instruction description string.
 */
package com.telsavia.network.rest.responses.classroom

data class InstructionData(
    val description: String
)
