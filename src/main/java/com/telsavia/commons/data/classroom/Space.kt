/*
 * Space describes a named account area with an optional avatar, role, assignments and parent. It
 * converts itself into AccountScope, Member or Profile values.
 */
package com.telsavia.commons.data.classroom

import com.telsavia.commons.data.Profile
import unnamed.AccountScope
import unnamed.ImageRef
import unnamed.SpaceKind

data class Space(
  val id: String,
  val name: String,
  val bio: String?,
  val handle: String?,
  val avatarId: String?,
  val avatarUrl: String?,
  val background: String?,
  val type: SpaceKind,
  val role: Classroom.Role? = null,
  val assignments: List<Assignment> = listOf(),
  val parentId: String? = null
) {

  /**
   * The image is set only when both avatarId and avatarUrl are present, and a null parentId
   * becomes "".
   */
  fun toScope(): AccountScope =
    AccountScope(id = id, name = name, handle = handle, image = if (avatarId != null && avatarUrl != null) ImageRef(url = avatarUrl, imageId = avatarId) else null, "", type = type, parentId = parentId ?: "")

  /**
   * Always gives role MEMBER and orderIndex 0, whatever this space's own role is.
   */
  fun toMember(classroomId: String): Member =
    Member(id = id, name = name, avatar = avatarUrl, memberOfId = classroomId, memberType = Classroom.Role.MEMBER, orderIndex = 0)

  /**
   * A missing handle becomes an empty string.
   */
  fun toProfile() = Profile(name = name, handle = handle ?: "", id = id)

}
