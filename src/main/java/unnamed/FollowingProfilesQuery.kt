/*
 * Builds the request for one profile's following connection and reads the reply into
 * FollowingProfilesResponse through GraphqlDataAdapter, each edge's node coming back as a
 * ServerProfile.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "FollowingProfiles", written from its callers. TelsaviaRepository.fetchProfiles pages through the profiles that a profile follows.
 */
data class FollowingProfilesQuery(
    val profileId: Optional<String?> = Optional.Absent
) : GraphqlQuery<FollowingProfilesResponse>("FollowingProfiles", FollowingProfilesResponse::class.java, DOCUMENT, "22bbb02f3c91c49180dde7f9abb09ed170a004f652df7fee58cf4ab50c325797") {
    /**
     * With the default Optional.Absent, writeVariable leaves profileId out of the request, so the
     * nullable $profileId is unset; an Optional.Present writes its value.
     */
    override fun variables() = listOf<Pair<String, Any?>>("profileId" to profileId)

    companion object {
        // Each fragment spread needs its definition in the same document, so the chain
        // ServerProfile, Creator, ServerImage, ServerImageEntry and CropImageParameters is
        // appended after the query.
        const val DOCUMENT = "query FollowingProfiles(\$profileId: ID) { getProfileById(id: \$profileId) { following { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerProfile } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }"
    }
}

/**
 * A null result means getProfileById returned nothing for the id.
 */
class FollowingProfilesResponse(@SerializedName("getProfileById") val result: Result?) : Query.Data {
    class Result(@SerializedName("following") val data: ProfilePage?)
}
