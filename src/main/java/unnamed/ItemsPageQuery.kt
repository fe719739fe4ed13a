/*
 * Describes the ItemsPage GraphQL query. The data class carries its three variables, variables()
 * hands them to GraphqlQuery under their GraphQL names, and ItemsPageData is the class the
 * response data is read into. In the result, itemsPage holds page, page holds the item edges, each
 * edge holds a node whose ServerItem fragment becomes ServerItemData, and pageInfo sits beside the
 * items with hasNext and the next cursor.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ItemsPage", written from its callers. RemoteItemDataSource.fetchItems hands the cursor on only while hasNext is true.
 */
data class ItemsPageQuery(
    val beforeId: String,
    val limit: Optional<Int?> = Optional.Absent,
    val channelIds: Optional<String?> = Optional.Absent
) : GraphqlQuery<ItemsPageData>("ItemsPage", ItemsPageData::class.java, DOCUMENT, "50338e2afb5779ac4f1a9f8c3ceddd72c7d3abd0601327c0d55958f8a28b755a") {
    /**
     * These names must match the variables declared in DOCUMENT; limit and channelIds stay
     * Optional, so an Absent value is left out of the request rather than sent as null.
     */
    override fun variables() = listOf<Pair<String, Any?>>("beforeId" to beforeId, "limit" to limit, "channelIds" to channelIds)

    companion object {
        // beforeId is required (ID!), while limit and channelIds may be omitted; every fragment
        // that ServerItem spreads, directly or through other fragments, is defined in this same
        // string, as GraphQL requires.
        const val DOCUMENT = "query ItemsPage(\$beforeId: ID!, \$limit: Int, \$channelIds: String) { itemsPage(beforeId: \$beforeId, limit: \$limit, channelIds: \$channelIds) { page { items { node { __typename ...ServerItem } } pageInfo { hasNext cursor } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }  fragment LinkItem on Content { __typename ... on Link { title description url domain favicon image { __typename ...ServerImage } entity { id type } } }  fragment ImageItem on Content { __typename ... on Image { caption description image { __typename ...ServerImage } imageId } }  fragment FileItem on Content { __typename ... on File { url title description image { __typename ...ServerImage } } }  fragment TextItem on Content { __typename ... on Text { deltas renderedHTML textOnly } }  fragment VideoItem on Content { __typename ... on Video { id title reactionCount { reactionType count } userReactionForNode { id reactionType dateAdded } createdTime description mediaId contentType creator { name id } details { __typename ... on VideoData { thumbnail url captions { url lang label } } } } }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerItem on Content { __typename id createdTime creator { __typename ...ServerProfile } ...LinkItem ...ImageItem ...FileItem ...TextItem ...VideoItem reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } }"
    }
}

class ItemsPageData(@SerializedName("itemsPage") val result: Result?) : Query.Data {
    class Result(val page: Page?)
    class Page(val items: List<Edge?>?, val pageInfo: PageInfo?)
    class Edge(val node: Node?)
    class Node(@Fragment val item: ServerItemData?)
    class PageInfo(val hasNext: Boolean, val cursor: String?)
}
