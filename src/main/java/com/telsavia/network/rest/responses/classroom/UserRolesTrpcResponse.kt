/*
 * Holds the optional result and optional error of a reply and converts both into a
 * ClassroomResponse of UserRoles.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.UserRoles

data class UserRolesTrpcResponse(
    val result: UserRolesTrpcResult? = null,
    val error: ClassroomError? = null,
) {

    /**
     * When result is absent, the value is null and only the error is carried.
     */
    fun toContent(): ClassroomResponse<UserRoles> = ClassroomResponse(
        value = result?.data?.toContent(),
        error = error
    )
}
