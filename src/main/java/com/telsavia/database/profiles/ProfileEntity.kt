/*
 * Holds a profile record in which every field has a default, and copies it field by field into a
 * Profile.
 */
package com.telsavia.database.profiles

import com.telsavia.commons.data.Profile
import unnamed.SpaceKind
import unnamed.FollowingState
import unnamed.ImageRef

/**
 * With these defaults an entity can be built with no arguments. followerCount and followingCount
 * start at -1, and following starts at UNKNOWN.
 */
data class ProfileEntity(
  val name: String = "",
  val handle: String = "",

  val id: String = "",

  val image: ImageRef? = null,
  val bio: String = "",
  val background: ImageRef? = null,
  val socialLinkUrls: List<String>? = null,
  val uncategorisedCollectionsUrl: String? = null,
  val following: FollowingState = FollowingState.UNKNOWN,
  val followerCount: Int = -1,
  val followingCount: Int = -1,
  val verified: Boolean? = null,
  val badges: List<String>? = null,
  val contentType: SpaceKind? = null,
) {
  /**
   * Named arguments keep the mapping right even if Profile's parameter order changes. Every value,
   * including a -1 count, is passed through unchanged.
   */
  fun toProfile(): Profile {
    return Profile(
      name = this.name,
      handle = this.handle,
      id = this.id,
      image = this.image,
      bio = this.bio,
      background = this.background,
      socialLinkUrls = this.socialLinkUrls,
      uncategorisedCollectionsUrl = this.uncategorisedCollectionsUrl,
      following = this.following,
      followerCount = this.followerCount,
      followingCount = this.followingCount,
      verified = this.verified,
      badges = this.badges,
      contentType = this.contentType,
    )
  }
}
