/*
 * Turns an activity response into a ClassroomResponse and passes the error through; the value is
 * null whenever the result or its data is absent.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Activity
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse

data class ActivityTrpcResponse(
    val result: ActivityResult? = null,
    val error: ClassroomError? = null,
) {
    fun toContent(content: ActivityContentTrpc?): ClassroomResponse<Activity> = ClassroomResponse<Activity>(
        value = result?.data?.toContent(content),
        error = error,
    )
}
