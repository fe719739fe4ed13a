/*
 * Converts a parsed quota reply into a ClassroomResponse of MediaQuota.
 */
package com.telsavia.network.rest.responses.media

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.media.MediaQuota

data class MediaTrpcResponse(
    val result: MediaQuotaResult? = null,
    val error: ClassroomError? = null
) {

    /**
     * Passes the quota through unchanged; a missing result gives a null value.
     */
    fun toQuota(): ClassroomResponse<MediaQuota> = ClassroomResponse(
        value = result?.data,
        error = error
    )
}
