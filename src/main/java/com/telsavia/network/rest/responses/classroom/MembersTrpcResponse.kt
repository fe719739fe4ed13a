/*
 * Turns a members reply into Member objects, one per user role in list order; a missing result
 * yields an empty list.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.Member

data class MembersTrpcResponse(
  val result: MembersTrpcData? = null,
  val error: ClassroomError? = null
) {

  fun members(): List<Member> {
    return result
      ?.data
      ?.userRoles
      ?.mapIndexed { index, userRoleTrpc ->
        val roleConstant = Classroom.Role.lookup(userRoleTrpc.role)

        val personalisedAvatarImage = userRoleTrpc.content.metadata?.avatarImage
        val contentName = userRoleTrpc.content.metadata?.name ?: ""

        // Every member gets the result's content id and its position in the list, so the third
        // role gets index 2; a missing name becomes "".
        Member(
          userRoleTrpc.user,
          result.data.contentId,
          contentName,
          personalisedAvatarImage,
          roleConstant,
          index
        )
      } ?: emptyList()
  }
}
