/*
 * Wraps a single-content reply and maps it either to Content or to a description as text deltas,
 * each inside a ClassroomResponse with the reply's error.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.TextDelta
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.Content

data class ContentTrpcResponse(
    val result: ContentResult? = null,
    val error: ClassroomError? = null
) {
    fun toContent(): ClassroomResponse<Content> {
        // Unlike the description path, a missing result or data leaves value null instead of
        // falling back to a default.
        val content = result?.data?.toContent()
        return ClassroomResponse(
            value = content,
            error = this.error
        )
    }

    fun toDescription(): ClassroomResponse<List<TextDelta>> {
        val messageData = result?.data?.toDescription() ?: emptyList()
        return ClassroomResponse(
            value = messageData,
            error = this.error
        )
    }
}
