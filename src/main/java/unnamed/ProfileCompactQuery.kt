/*
 * Fetches one profile by id with GraphQL. The document aliases the full profile page as profile
 * and a second copy of the same lookup as counts. The response types follow the shape of the
 * counts part one level per class, so a follower total is read as
 * counts.followers.pageInfo.totalCount.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "ProfileCompact", written from its callers. TelsaviaRepository.fetchProfile reads the profile of a known space with its follower and following counts.
 */
data class ProfileCompactQuery(
    val profileId: String
) : GraphqlQuery<ProfileCompactResponse>("ProfileCompact", ProfileCompactResponse::class.java, DOCUMENT, "2a7c4e403837430355c2fbd1b0b355a40d8b5967795cdaa92bc3d3c18087be60") {
    /**
     * The id is sent as the document's non-null ID! $profileId.
     */
    override fun variables() = listOf<Pair<String, Any?>>("profileId" to profileId)

    companion object {
        // Both aliased fields use the same $profileId, so the page and its counts describe the
        // same profile.
        const val DOCUMENT = "query ProfileCompact(\$profileId: ID!) { profile: getProfileById(id: \$profileId) { __typename ...ServerProfilePage } counts: getProfileById(id: \$profileId) { followers { pageInfo { totalCount } } following { pageInfo { totalCount } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

/**
 * No serialized names are needed here, because the document's aliases already match the property
 * names.
 */
class ProfileCompactResponse(val profile: Profile?, val counts: Counts?) : Query.Data {
    class Profile(@Fragment val user: ProfilePageData?)
    /**
     * Other profile queries' responses reuse this class for their counts.
     */
    class Counts(val followers: Count?, val following: Count?)
    class Count(val pageInfo: PageInfo?)
    /**
     * A null total means the server gave none; for example, totalCount 12 under followers reads as
     * 12 followers.
     */
    class PageInfo(val totalCount: Int?)
}
