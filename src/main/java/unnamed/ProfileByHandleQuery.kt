/*
 * Fetches a profile by its public handle through a GraphQL query whose document requests the same
 * root field twice: once for the full profile page, through the ServerProfilePage fragment and its
 * image fragments, and once under the alias counts for follower and following totals. The response
 * class maps those two fields onto profile and counts, and the counts reuse the nested types of
 * ProfileCompactResponse.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ProfileByHandle", written from its callers. TelsaviaRepository.fetchProfileByHandle reads profile.user, and its follower and following counts.
 */
data class ProfileByHandleQuery(
    val handle: String
) : GraphqlQuery<ProfileByHandleResponse>("ProfileByHandle", ProfileByHandleResponse::class.java, DOCUMENT, "eea8485f2fdad2262331175da5b1210eb520ec27fea15a1c6bf982678d196256") {
    /**
     * The one variable matches the document's non-null String! $handle.
     */
    override fun variables() = listOf<Pair<String, Any?>>("handle" to handle)

    companion object {
        // The backslashes keep $handle a GraphQL variable rather than a Kotlin string template.
        const val DOCUMENT = "query ProfileByHandle(\$handle: String!) { getProfileByHandle(handle: \$handle) { __typename ...ServerProfilePage } counts: getProfileByHandle(handle: \$handle) { followers { pageInfo { totalCount } } following { pageInfo { totalCount } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

/**
 * The unaliased field arrives as getProfileByHandle, hence the serialized name; counts may be left
 * out when the class is built in code.
 */
class ProfileByHandleResponse(@SerializedName("getProfileByHandle") val profile: Profile?, val counts: ProfileCompactResponse.Counts? = null) : Query.Data {
    /**
     * user carries the ServerProfilePage fields of the profile.
     */
    class Profile(@Fragment val user: ProfilePageData?)
}
