/*
 * Describes the GraphQL query that reads the followers of one profile by its id. Each follower
 * edge carries a cursor and a node built from the ServerProfile fragment, alongside a hasNextPage
 * flag. ProfilesResponse, ProfilePage and its nested classes mirror that result shape for
 * deserialization.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "Profiles", written from its callers. TelsaviaRepository.fetchCollections pages through the followers of a profile.
 */
data class ProfilesQuery(
    val userId: Optional<String?> = Optional.Absent
) : GraphqlQuery<ProfilesResponse>("Profiles", ProfilesResponse::class.java, DOCUMENT, "06858930891deb5b3781e04f6fd78e36380d24ef75d836965a3312bebaca95a2") {
    /**
     * userId is the only variable sent; it defaults to Optional.Absent rather than to a null
     * value.
     */
    override fun variables() = listOf<Pair<String, Any?>>("userId" to userId)

    companion object {
        const val DOCUMENT = "query Profiles(\$userId: ID) { getProfileById(id: \$userId) { followers { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerProfile } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }"
    }
}

/**
 * getProfileById maps to result and followers to data; either may be null when the server returns
 * no profile or no followers.
 */
class ProfilesResponse(@SerializedName("getProfileById") val result: Result?) : Query.Data {
    class Result(@SerializedName("followers") val data: ProfilePage?)
}

/** One page of profiles related to another. */
class ProfilePage(val pageInfo: PageInfo?, val edges: List<Edge?>?) {
    class PageInfo(val hasNextPage: Boolean?)
    class Edge(val cursor: String?, val node: Node?)
    /**
     * The fragment fields of each follower node are read into profileRelation.
     */
    class Node(@Fragment val profileRelation: RelationDto?)
}
