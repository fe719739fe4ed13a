package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ProfileDetailed", written from its callers. TelsaviaRepository.fetchProfile reads profile.user of any other profile.
 */
data class ProfileDetailedQuery(
    val id: String
) : GraphqlQuery<ProfileDetailedResponse>("ProfileDetailed", ProfileDetailedResponse::class.java, DOCUMENT, "da66f2595effc23431a2146fd7e10da8adb5085d48f0c8f552904b1129139d50") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        const val DOCUMENT = "query ProfileDetailed(\$id: ID!) { getProfileById(id: \$id) { __typename ...ServerProfilePage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

class ProfileDetailedResponse(@SerializedName("getProfileById") val profile: Profile?) : Query.Data {
    class Profile(@Fragment val user: ProfilePageData?)
}
