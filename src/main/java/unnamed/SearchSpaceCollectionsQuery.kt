/*
 * Builds the GraphQL request that searches the user's collections without naming a space, and maps
 * its answer. variables() supplies the five values DOCUMENT declares, under the same names. The
 * reply fills SearchSpaceCollectionsData, whose collections holds one page of results. The
 * document uses the same ServerCollection fragment as the space search.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "SearchSpaceCollections", written from its callers. CollectionDaoImpl.searchCollections searches the user's own collections.
 */
data class SearchSpaceCollectionsQuery(
    val query: String,
    val pageSize: Int,
    val sort: Enum<*>?,
    val mine: Boolean,
    val cursor: String
) : GraphqlQuery<SearchSpaceCollectionsData>("SearchSpaceCollections", SearchSpaceCollectionsData::class.java, DOCUMENT, "c4d5a4f16a324a4371fe2375facfe84fef26882665b2939d31f525c1ef5e7cb3") {
    /**
     * These names must match the document's $-variables. cursor is forwarded to the after
     * argument. Only sort may be null, because it alone is declared without "!". Unlike the space
     * search, no spaceId is sent.
     */
    override fun variables() = listOf<Pair<String, Any?>>("query" to query, "pageSize" to pageSize, "sort" to sort, "mine" to mine, "cursor" to cursor)

    /**
     * DOCUMENT is a constant, so it can be passed to the supertype constructor.
     */
    companion object {
        // The document aliases the searchCollections field as collections, and the reply uses that
        // alias as its key. The \$ escapes keep Kotlin from reading the variable names as
        // templates. columns asks for pageSize 0, so only its count is returned.
        const val DOCUMENT = "query SearchSpaceCollections(\$query: String!, \$pageSize: Int!, \$sort: SortOrder, \$mine: Boolean!, \$cursor: String!) { collections: searchCollections(query: \$query, pageSize: \$pageSize, sort: \$sort, mine: \$mine, after: \$cursor) { page { pageInfo { hasNextPage } edges { cursor node { __typename ...ServerCollection } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }"
    }
}

/**
 * The field is named collections to match the alias in DOCUMENT. With the unaliased name it would
 * stay null. It is also null when the reply has no result.
 */
class SearchSpaceCollectionsData(val collections: Result?) : Query.Data {
    /**
     * page takes the document's page object, which holds hasNextPage and the edges, each with its
     * cursor and node.
     */
    class Result(val page: CollectionPage?)
}
