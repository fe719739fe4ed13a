/*
 * Turns a paged content-list reply into a ClassroomResponse that carries the mapped list, any
 * error and the next-page cursor.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.Content

data class ContentListTrpcResponse(
    val result: ContentListResult? = null,
    val error: ClassroomError? = null
) {
    fun toContent(): ClassroomResponse<List<Content>> {
        // A missing result or data gives an empty list, never null, even when an error is set.
        val content = result?.data?.toContent() ?: emptyList()
        // A blank cursor means there is no further page
        val cursor = result?.data?.cursor?.takeIf { it.isNotBlank() }
        return ClassroomResponse(
            value = content,
            error = this.error,
            cursor = cursor
        )
    }
}
