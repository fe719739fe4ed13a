/*
 * Describes an error with a message, a numeric code and ErrorData, and provides one shared,
 * prebuilt network-outage error value.
 */
package com.telsavia.commons.data.classroom

data class ClassroomError(
        val message: String,
        val code: Int,
        val data: ErrorData
) {
    companion object {
        val outage = ClassroomError(
                "network outage",
                52,
                ErrorData(
                        "NETWORK_ERROR",
                        0,
                        ""
                )
        )
    }
}
