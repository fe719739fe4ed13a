/*
 * Defines the GraphQL query that fetches one collection's contributors and pending invites by id,
 * along with the classes its response is read into. ContributorsQuery hands GraphqlQuery the
 * operation name, the response class, the query text and a fixed hash, and variables() binds its
 * single collectionId argument. The response nests each list as edges of nodes, and
 * ContributorsData mirrors that nesting with every level nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "Contributors", written from its callers. CollectionDaoImpl.loadContributors lists pending invites first, then the contributors.
 */
data class ContributorsQuery(
    val collectionId: String
) : GraphqlQuery<ContributorsData>("Contributors", ContributorsData::class.java, DOCUMENT, "31f57cc99b4c021d4c9dd1676593ac0934287f302142d2bbd7b408d8d3415cdd") {
    /**
     * The name must match $collectionId in DOCUMENT, whose declared type is ID!.
     */
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId)

    companion object {
        // Profile fields come through the ServerProfile fragment, which spreads Creator and
        // ServerImage, and every fragment used is defined in this same text.
        const val DOCUMENT = "query Contributors(\$collectionId: ID!) { getCollectionById(id: \$collectionId) { contributors { edges { node { id role person { __typename ...ServerProfile } } } } pendingInvites { edges { node { id email role person { __typename ...ServerProfile } } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }"
    }
}

class ContributorsData(@SerializedName("getCollectionById") val collectionById: Collection?) : Query.Data {
    class Collection(val contributors: Contributors?, val pendingInvites: PendingInvites?)
    class Contributors(val edges: List<Edge?>?)
    class Edge(val node: Node?)
    class Node(@Fragment val serverContributor: ServerContributor?)
    /**
     * The JSON keys id and person are renamed to inviteId and profile, so callers read those
     * names.
     */
    class ServerContributor(@SerializedName("id") val inviteId: String?, val role: RoleEnum?, @SerializedName("person") val profile: Person?)
    class Person(@Fragment val serverProfile: RelationDto?, @Fragment val relation: RelationDto?)
    class PendingInvites(val edges: List<PendingEdge?>?)
    class PendingEdge(val node: PendingNode?)
    class PendingNode(@Fragment val pendingContributor: PendingContributor?)
    class PendingContributor(val id: String?, val email: String?, @SerializedName("role") val roleEnum: RoleEnum?, val person: Person?)
}
