/*
 * Builds the GraphQL request that searches the collections of one space, and maps its answer.
 * variables() supplies the six values that DOCUMENT declares, under the same names, and the
 * server's reply is read into SearchCollectionsData, whose searchCollections holds one page of
 * results. The caller pages through the results by passing back a cursor. The document's
 * ServerCollection fragment picks each collection's fields, including the host, creator, images,
 * permissions and reaction counts.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "SearchCollections", written from its callers. CollectionDaoImpl.searchCollections searches the collections of a space.
 */
data class SearchCollectionsQuery(
    val spaceId: String,
    val query: String,
    val pageSize: Int,
    val sort: Enum<*>?,
    val mine: Boolean,
    val cursor: String
) : GraphqlQuery<SearchCollectionsData>("SearchCollections", SearchCollectionsData::class.java, DOCUMENT, "13d353a86b798134233e8a0cc01e41b45084a8c544c36be6e3b0a187822db3e5") {
    /**
     * Each name here must match a $-variable in DOCUMENT exactly, or the server sees it as
     * missing. The cursor is sent as "cursor" and the document forwards it as the field's after
     * argument. Only sort may be null, since it is the one variable declared without "!".
     */
    override fun variables() = listOf<Pair<String, Any?>>("spaceId" to spaceId, "query" to query, "pageSize" to pageSize, "sort" to sort, "mine" to mine, "cursor" to cursor)

    /**
     * DOCUMENT is a compile-time constant, so the supertype constructor can receive it before any
     * instance exists.
     */
    companion object {
        // The \$ escapes stop Kotlin from treating the GraphQL variable names as string templates.
        // columns is asked for with pageSize 0, so only its totalCount comes back and no column
        // data is fetched.
        const val DOCUMENT = "query SearchCollections(\$spaceId: ID!, \$query: String!, \$pageSize: Int!, \$sort: SortOrder, \$mine: Boolean!, \$cursor: String!) { searchCollections(spaceId: \$spaceId, query: \$query, pageSize: \$pageSize, sort: \$sort, mine: \$mine, after: \$cursor) { page { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerCollection } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }"
    }
}

/**
 * searchCollections has the root field's name, with no alias, so the reply fills it. It is null
 * when the reply carries no result.
 */
class SearchCollectionsData(val searchCollections: Result?) : Query.Data {
    /**
     * page takes the document's page object, which holds hasNextPage and the edges, each with its
     * cursor and node.
     */
    class Result(val page: CollectionPage?)
}
