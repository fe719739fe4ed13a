/*
 * Nests the members result under the reply's data field.
 */
package com.telsavia.network.rest.responses.classroom

data class MembersTrpcData(
  val data: MembersResult
)
