/*
 * Read-only view of a user profile, plus mutable follow-pending state, follow relation and
 * sections; deepCopy returns a separate Profile that callers can change.
 */
package com.telsavia.telsavia.data

interface Profile {
    val avatar: Image?
    val background: Image?
    val bio: String
    val bookmarksId: String?
    val followerCount: Int
    val followingCount: Int
    val handle: String
    val id: String
    val followUrl: String
    val name: String
    val socialLinkUrls: List<SocialLink>
    val termsOfServiceAccepted: Boolean
    val uncategorisedWakesUrl: String?

    var isFollowingActionPending: Boolean

    var following: Following
    var sections: List<Section>

    fun deepCopy(): Profile
}
