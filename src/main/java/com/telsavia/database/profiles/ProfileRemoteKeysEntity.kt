/*
 * Holds nullable previous and next page keys for a profile and type.
 */
package com.telsavia.database.profiles

data class ProfileRemoteKeysEntity(
  val profileId: String?,
  val prevKey: Int?,
  val nextKey: Int?,
  val type: String?,
)
