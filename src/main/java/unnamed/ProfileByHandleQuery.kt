package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ProfileByHandle", written from its callers. TelsaviaRepository.fetchProfileByHandle reads profile.user.
 */
data class ProfileByHandleQuery(
    val handle: String
) : GraphqlQuery<ProfileByHandleResponse>("ProfileByHandle", ProfileByHandleResponse::class.java, DOCUMENT, "9f0f740e57680755b8a54298dc0dd666b912b91581274196c9e2f87631067eac") {
    override fun variables() = listOf<Pair<String, Any?>>("handle" to handle)

    companion object {
        const val DOCUMENT = "query ProfileByHandle(\$handle: String!) { getProfileByHandle(handle: \$handle) { __typename ...ServerProfilePage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

class ProfileByHandleResponse(@SerializedName("getProfileByHandle") val profile: Profile?) : Query.Data {
    class Profile(@Fragment val user: ProfilePageData?)
}
