/*
 * Describes the FetchCollection GraphQL query, which pages through the collections held under one
 * collection. collectionId picks the parent, and count and cursor, both Optional.Absent by
 * default, go to the children connection as first and after. The reply parses into
 * FetchCollectionResponse. Its result.children is a CollectionPage with edges, each carrying a
 * cursor and a collection as CollectionData, plus a flag for whether another page follows.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "FetchCollection", written from its callers. TelsaviaRepository.fetchCollection reads the collections under a collection.
 */
data class FetchCollectionQuery(
    val collectionId: String,
    val count: Optional<Int?> = Optional.Absent,
    val cursor: Optional<String?> = Optional.Absent
) : GraphqlQuery<FetchCollectionResponse>("FetchCollection", FetchCollectionResponse::class.java, DOCUMENT, "1dbb9ecb3442cc8e39b6e5da4983f2c2ee796f15b17bc537ec5be87bc071549c") {
    /**
     * Keys match the document's variable names, and count and cursor are handed over still wrapped
     * in Optional.
     */
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId, "count" to count, "cursor" to cursor)

    companion object {
        // Paging follows the cursor connection: with cursor absent the query asks for the first
        // count children, and passing the last edge's cursor asks for the ones after it, while
        // hasNextPage is true. For each child, its own children and its columns (with pageSize 0)
        // are asked only for totalCount. The fragments listed are exactly those ServerCollection
        // uses.
        const val DOCUMENT = "query FetchCollection(\$collectionId: ID!, \$count: Int, \$cursor: String) { getCollectionById(id: \$collectionId) { children(first: \$count, after: \$cursor) { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerCollection } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }"
    }
}

/**
 * getCollectionById is mapped to result, which stays null when the reply lacks that field.
 */
class FetchCollectionResponse(@SerializedName("getCollectionById") val result: Result?) : Query.Data {
    class Result(val children: CollectionPage?)
}

/** One page of collections. */
class CollectionPage(val pageInfo: PageInfo?, val edges: List<Edge?>?) {
    class PageInfo(val hasNextPage: Boolean?)
    /**
     * Edges, their cursors and their nodes may each be null.
     */
    class Edge(val cursor: String?, val node: Node?)
    class Node(@Fragment val collection: CollectionData?)
}
