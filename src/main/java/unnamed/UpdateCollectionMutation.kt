/*
 * Defines the UpdateCollection GraphQL mutation: the collection id plus ten Optional fields, each
 * defaulting to Optional.Absent. variables() hands these to the GraphqlMutation base under the
 * names DOCUMENT declares. The response is read into UpdateCollectionData, whose result holds the
 * updated collection selected through the ServerCollection fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

/**
 * GraphQL mutation "UpdateCollection", written from its callers. The variables keep the names its callers give them: state is the uuid, amount the background, topic the cover size, collectionFirst the layout, fetchOnUrlNodeDataSourceId the visibility, domain the public flag, group the copy permission, cover the cover image.
 */
data class UpdateCollectionMutation(
    val id: String,
    val state: Optional<String?> = Optional.Absent,
    val amount: Optional<Any?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent,
    val topic: Optional<Any?> = Optional.Absent,
    val collectionFirst: Optional<Any?> = Optional.Absent,
    val fetchOnUrlNodeDataSourceId: Optional<Any?> = Optional.Absent,
    val domain: Optional<Boolean?> = Optional.Absent,
    val group: Optional<Boolean?> = Optional.Absent,
    val cover: Optional<Any?> = Optional.Absent
) : GraphqlMutation<UpdateCollectionData>("UpdateCollection", UpdateCollectionData::class.java, DOCUMENT, "2d2a43d774c17a05a1706ac864218479c9888acc4bbd4d034bc9a6df56df31af") {
    /**
     * The pairs follow the variable order of DOCUMENT, and each key must spell its $-variable
     * exactly. The Optional values are passed as Optional, not unwrapped, so a field left Absent
     * keeps that state in the list.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "state" to state, "amount" to amount, "title" to title, "description" to description, "topic" to topic, "collectionFirst" to collectionFirst, "fetchOnUrlNodeDataSourceId" to fetchOnUrlNodeDataSourceId, "domain" to domain, "group" to group, "cover" to cover)

    companion object {
        // Each \$ escape keeps Kotlin from reading the GraphQL variables as string templates. The
        // selection asks for __typename plus ServerCollection, and that fragment pulls in Creator,
        // ServerImage, ServerImageEntry, CropImageParameters, CollectionPermissions,
        // AppReactionCount, AppReaction and SimpleCreator, so all of them are defined in this one
        // string. Only totalCount is taken from children and columns, and columns is queried with
        // a page size of 0.
        const val DOCUMENT = "mutation UpdateCollection(\$id: ID!, \$state: String, \$amount: BackgroundInput, \$title: String, \$description: String, \$topic: CoverSize, \$collectionFirst: LayoutType, \$fetchOnUrlNodeDataSourceId: VisibilityInput, \$domain: Boolean, \$group: Boolean, \$cover: BackgroundInput) { updateCollection(input: { id: \$id uuid: \$state backgroundImage: \$amount title: \$title description: \$description coverImageMode: \$topic layout: \$collectionFirst visibility: \$fetchOnUrlNodeDataSourceId isPublic: \$domain copyAllowed: \$group coverImage: \$cover } ) { __typename ...ServerCollection } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }"
    }
}

/**
 * updateCollection is nullable, so callers must handle a response without the updated collection;
 * the collection inside Result is nullable too.
 */
class UpdateCollectionData(val updateCollection: Result?) : Mutation.Data {
    class Result(@Fragment val collection: CollectionData?)
}
