/*
 * Asks whether the viewing user follows one profile, reading
 * getProfileById.followerInfo.userIsFollowing into FollowingStatusData.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "FollowingStatus", written from its callers. NetworkRepository.checkFollowingStatus and checkUnfollowStatus read only whether data came back.
 */
data class FollowingStatusQuery(
    val profileId: String
) : GraphqlQuery<FollowingStatusData>("FollowingStatus", FollowingStatusData::class.java, DOCUMENT, "b4868543bf3b130a9690a11f617df79198c24256d0d7b7f16534357c6174ec51") {
    /**
     * profileId is a plain String, so it is always written, as the required ID! in the document
     * needs.
     */
    override fun variables() = listOf<Pair<String, Any?>>("profileId" to profileId)

    companion object {
        const val DOCUMENT = "query FollowingStatus(\$profileId: ID!) { getProfileById(id: \$profileId) { followerInfo { userIsFollowing } } }"
    }
}

/**
 * The property names match the JSON keys, and each level is nullable, so a missing level reads as
 * null.
 */
class FollowingStatusData(val getProfileById: Profile?) : Query.Data {
    class Profile(val followerInfo: FollowerInfo?)
    class FollowerInfo(val userIsFollowing: Boolean?)
}
