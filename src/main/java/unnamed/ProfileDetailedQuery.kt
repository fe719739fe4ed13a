/*
 * Fetches a profile by id, like the compact query, but leaves the full page unaliased under
 * getProfileById and maps it onto profile through a serialized name. Counts come from the aliased
 * second lookup of the same id and reuse ProfileCompactResponse's count types.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ProfileDetailed", written from its callers. TelsaviaRepository.fetchProfile reads profile.user, and its follower and following counts of any other profile.
 */
data class ProfileDetailedQuery(
    val id: String
) : GraphqlQuery<ProfileDetailedResponse>("ProfileDetailed", ProfileDetailedResponse::class.java, DOCUMENT, "f8e453736dd87cf5f9af3c1ebd5c2023b7d575225af8d72c106778cbd9a2265a") {
    /**
     * The single variable fills the document's non-null ID! $id.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        // The counts alias repeats getProfileById with the same $id, so the totals belong to the
        // profile above.
        const val DOCUMENT = "query ProfileDetailed(\$id: ID!) { getProfileById(id: \$id) { __typename ...ServerProfilePage } counts: getProfileById(id: \$id) { followers { pageInfo { totalCount } } following { pageInfo { totalCount } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

/**
 * counts may be left out when the response is built in code.
 */
class ProfileDetailedResponse(@SerializedName("getProfileById") val profile: Profile?, val counts: ProfileCompactResponse.Counts? = null) : Query.Data {
    /**
     * user holds the profile's ServerProfilePage fields.
     */
    class Profile(@Fragment val user: ProfilePageData?)
}
