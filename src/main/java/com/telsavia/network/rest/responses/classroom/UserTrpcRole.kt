/*
 * Maps one raw role string and its user into a UserRole.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.UserRole

data class UserTrpcRole(
    val role: String,
    val user: String
) {

    fun toContent(): UserRole {
        return UserRole(
            role = when (role) {
                // Matches the lowercase enum names exactly, so "admin" gives ADMIN while "Admin"
                // or any other text gives UNKNOWN.
                Classroom.Role.ADMIN.name.lowercase() -> Classroom.Role.ADMIN
                Classroom.Role.OWNER.name.lowercase() -> Classroom.Role.OWNER
                else -> Classroom.Role.UNKNOWN
            },
            user = user
        )
    }
}
