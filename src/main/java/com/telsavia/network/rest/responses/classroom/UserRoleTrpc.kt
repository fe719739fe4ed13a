/*
 * Ties a user to a role string, later looked up as Classroom.Role.
 */
package com.telsavia.network.rest.responses.classroom

data class UserRoleTrpc(
  val user: String,
  val role: String,
  val content: ContentData
)
