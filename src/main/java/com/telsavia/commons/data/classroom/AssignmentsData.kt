/*
 * Carries a list of Assignment values together with a cursor string.
 */
package com.telsavia.commons.data.classroom

data class AssignmentsData(
        val assignments: List<Assignment>,
        val cursor: String
)
