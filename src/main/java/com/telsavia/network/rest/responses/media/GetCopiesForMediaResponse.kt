/*
 * Parsed reply for media copies; result and error each default to null.
 */
package com.telsavia.network.rest.responses.media

import com.telsavia.commons.data.classroom.ClassroomError

data class GetCopiesForMediaResponse(
    val result: GetCopiesForMediaResult? = null,
    val error: ClassroomError? = null
)
