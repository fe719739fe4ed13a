/*
 * Describes the GraphQL query OwnerItem for GraphqlQuery: its four variables, the document text,
 * and the class the response is read into. Only the id is required; the channel, cursor and
 * scroller default to Optional.Absent, so a caller sets just the ones it needs. The reply lands in
 * OwnerItemData, whose item is shaped by the ServerItem fragment of the document.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "OwnerItem", written from its callers. RemoteItemDataSource.fetchOwnerItem reads result.item.
 */
data class OwnerItemQuery(
    val id: String,
    val channelId: Optional<String?> = Optional.Absent,
    val cursor: Optional<String?> = Optional.Absent,
    val scroller: Optional<String?> = Optional.Absent
) : GraphqlQuery<OwnerItemData>("OwnerItem", OwnerItemData::class.java, DOCUMENT, "34b685e22c364a1cdb595c932e0888479251dbeb032e4afc1294b10150f57377") {
    /**
     * The names must match the $-variables the document declares, or the server rejects the call.
     * The Optional values go in as they are, without being unwrapped.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "channelId" to channelId, "cursor" to cursor, "scroller" to scroller)

    companion object {
        // The text holds the operation and every fragment it spreads, down through ServerItem to
        // ServerImageEntry. GraphQL requires each spread fragment to be defined in the same
        // document, so a new spread needs its fragment added here as well.
        const val DOCUMENT = "query OwnerItem(\$id: ID!, \$channelId: String, \$cursor: String, \$scroller: String) { ownerItem(id: \$id, channelId: \$channelId, cursor: \$cursor, scroller: \$scroller) { item { __typename ...ServerItem } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }  fragment LinkItem on Content { __typename ... on Link { title description url domain favicon image { __typename ...ServerImage } entity { id type } } }  fragment ImageItem on Content { __typename ... on Image { caption description image { __typename ...ServerImage } imageId } }  fragment FileItem on Content { __typename ... on File { url title description image { __typename ...ServerImage } } }  fragment TextItem on Content { __typename ... on Text { deltas renderedHTML textOnly } }  fragment VideoItem on Content { __typename ... on Video { id title reactionCount { reactionType count } userReactionForNode { id reactionType dateAdded } createdTime description mediaId contentType creator { name id } details { __typename ... on VideoData { thumbnail url captions { url lang label } } } } }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerItem on Content { __typename id createdTime creator { __typename ...ServerProfile } ...LinkItem ...ImageItem ...FileItem ...TextItem ...VideoItem reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } }"
    }
}

/**
 * SerializedName maps the response field ownerItem onto result. A null result or a null item means
 * no item came back.
 */
class OwnerItemData(@SerializedName("ownerItem") val result: Result?) : Query.Data {
    class Result(val item: ServerItemData?)
}
