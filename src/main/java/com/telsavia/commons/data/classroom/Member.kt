/*
 * A member of the item identified by memberOfId, with a role and an orderIndex.
 */
package com.telsavia.commons.data.classroom

data class Member(
  val id: String,
  val memberOfId: String,
  val name: String,
  val avatar: String?,
  val memberType: Classroom.Role,
  val orderIndex: Int
) {
  companion object {
    const val table = "member_table"

    /**
     * Builds a placeholder member with an empty memberOfId, no avatar, UNKNOWN role and orderIndex
     * 10000.
     */
    fun forName(id: String, name: String) =
      Member(id, "", name, null, Classroom.Role.UNKNOWN, 10000)
  }
}
