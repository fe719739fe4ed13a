/*
 * Wraps a features reply and passes its data and error straight into a ClassroomResponse.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.Features

data class FeaturesTrpcResponse(
    val result: FeaturesResult? = null,
    val error: ClassroomError? = null
) {
    fun toContent(): ClassroomResponse<Features> {
        // No default is filled in, so value is null whenever result is absent.
        return ClassroomResponse(
            value = result?.data,
            error = this.error
        )
    }
}
