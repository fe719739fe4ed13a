/*
 * Groups UserRole entries under contentId; totalSize is passed in, not computed from the list.
 */
package com.telsavia.commons.data.classroom

data class UserRoles(val contentId: String, val userRoles: List<UserRole>, val totalSize: Int)
