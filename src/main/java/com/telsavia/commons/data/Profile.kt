/*
 * Describes a user profile whose fields all have defaults, compared with data-class equality, and
 * can be reduced to an Avatar.
 */
package com.telsavia.commons.data

import unnamed.Avatar
import unnamed.SpaceKind
import unnamed.FollowingState
import unnamed.ImageRef

data class Profile(
  val name: String = "",
  val handle: String = "",
  val id: String = "",
  val image: ImageRef? = null,
  val bio: String = "",
  val background: ImageRef? = null,
  val socialLinkUrls: List<*>? = null,
  val uncategorisedCollectionsUrl: String? = null,
  val following: FollowingState = FollowingState.UNKNOWN,
  val bookmarksId: String? = null,
  val followerCount: Int = -1,
  val followingCount: Int = -1,
  val sections: List<*>? = null,
  val verified: Boolean? = null,
  val badges: List<*>? = null,
  val contentType: SpaceKind? = null
) {
  fun toAvatar(): Avatar {
    // Uses the constant link when image or its url is null, so the Avatar always gets a non-null
    // link, passed after id, name and handle.
    val a = image?.url ?: MAGIC_DEFAULT_AVATAR_LINK
    return Avatar(id, name, handle, a)
  }

  companion object {
    const val MAGIC_DEFAULT_AVATAR_LINK = "https://assets.example/monomer/default/avatar/default-avatar-blue.jpg"
  }
}
