/*
 * Converts role data to UserRoles, converting each role while keeping the content id and total
 * size unchanged.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.UserRoles

data class UserRolesTrpcData(
  val contentId: String,
  val userRoles: List<UserTrpcRole>,
  val totalSize : Int
) {
  fun toContent(): UserRoles {
    return UserRoles(contentId, userRoles.map { it.toContent() }, totalSize)
  }
}
