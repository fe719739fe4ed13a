/*
 * Describes the EditResourceItem GraphQL mutation and the shape of its reply. The data class holds
 * the item's id, url and type, which must be given, and five text fields that default to
 * Optional.Absent. variables() hands these values to GraphqlMutation under the names DOCUMENT
 * declares. The reply is parsed into EditResourceItemData, where the edited item is reached
 * through result, payload and item, and any of these may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation "EditResourceItem", written from its callers. RemoteItemDataSource.saveItemWithNote and saveTelsaviaItem read payload.item.
 */
data class EditResourceItemMutation(
    val id: String,
    val url: String,
    val type: Enum<*>,
    val title: Optional<String?> = Optional.Absent,
    val channelTitle: Optional<String?> = Optional.Absent,
    val mediaUrl: Optional<String?> = Optional.Absent,
    val attribution: Optional<String?> = Optional.Absent,
    val note: Optional<String?> = Optional.Absent
) : GraphqlMutation<EditResourceItemData>("EditResourceItem", EditResourceItemData::class.java, DOCUMENT, "62947202ab81873fbfed4315d98626c3bdd2148150f5fe50bf26d56945f0d7a7") {
    /**
     * Each key must be spelled exactly like a $-variable declared in DOCUMENT, because GraphQL
     * binds variables by name. type accepts any enum and is sent for the document's required
     * ItemType.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "url" to url, "type" to type, "title" to title, "channelTitle" to channelTitle, "mediaUrl" to mediaUrl, "attribution" to attribution, "note" to note)

    companion object {
        // The \$ escapes stop Kotlin from reading the variables as string templates. The mutation
        // asks only for payload.item, through the ServerItem fragment. The fragments after the
        // operation are the ones ServerItem uses, directly or through other fragments, and GraphQL
        // rejects a document that spreads a fragment it does not define.
        const val DOCUMENT = "mutation EditResourceItem(\$id: ID!, \$url: String!, \$type: ItemType!, \$title: String, \$channelTitle: String, \$mediaUrl: String, \$attribution: String, \$note: String) { editResourceItem(input: { id: \$id url: \$url type: \$type title: \$title channelTitle: \$channelTitle mediaUrl: \$mediaUrl attribution: \$attribution note: \$note } ) { payload { item { __typename ...ServerItem } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment ServerProfile on Person { __typename ...Creator bio avatarImage { __typename ...ServerImage } followerInfo { userIsFollowing } }  fragment LinkItem on Content { __typename ... on Link { title description url domain favicon image { __typename ...ServerImage } entity { id type } } }  fragment ImageItem on Content { __typename ... on Image { caption description image { __typename ...ServerImage } imageId } }  fragment FileItem on Content { __typename ... on File { url title description image { __typename ...ServerImage } } }  fragment TextItem on Content { __typename ... on Text { deltas renderedHTML textOnly } }  fragment VideoItem on Content { __typename ... on Video { id title reactionCount { reactionType count } userReactionForNode { id reactionType dateAdded } createdTime description mediaId contentType creator { name id } details { __typename ... on VideoData { thumbnail url captions { url lang label } } } } }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerItem on Content { __typename id createdTime creator { __typename ...ServerProfile } ...LinkItem ...ImageItem ...FileItem ...TextItem ...VideoItem reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } }"
    }
}

class EditResourceItemData(@SerializedName("editResourceItem") val result: Result?) : Mutation.Data {
    class Result(val payload: Payload?)
    class Payload(val item: Item?)
    class Item(@Fragment val item: ServerItemData?)
}
