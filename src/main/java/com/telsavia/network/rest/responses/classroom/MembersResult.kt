/*
 * Holds a content item's id, its user roles and an optional cursor.
 */
package com.telsavia.network.rest.responses.classroom

data class MembersResult(
  val contentId: String,
  val userRoles: List<UserRoleTrpc>,
  val cursor: String? = null
)
