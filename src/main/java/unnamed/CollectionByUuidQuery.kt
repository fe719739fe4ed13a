/*
 * Declares the GraphQL query that fetches one collection by id, and the class its response is read
 * into. CollectionByUuidQuery passes its operation name, its result class, the query text in
 * DOCUMENT and a fixed operation hash to GraphqlQuery, and supplies its single variable. The
 * response's getCollectionById field is read into CollectionByUuidData.Result, which wraps the
 * collection fields selected by the ServerCollection fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "CollectionByUuid", written from its callers. CollectionDaoImpl.loadCollectionByUuid sends it with the account's own bearer token.
 */
data class CollectionByUuidQuery(
    val id: Optional<String?> = Optional.Absent
) : GraphqlQuery<CollectionByUuidData>("CollectionByUuid", CollectionByUuidData::class.java, DOCUMENT, "6926ecd70c27fff2949aa3505294ddb2ce571183aab99969dc7cacf65ee40852") {
    /**
     * The only variable, id, is paired with the Optional as given; a query built without arguments
     * carries Optional.Absent.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        // The selections for children and columns ask only for pageInfo.totalCount, so the counts
        // arrive without any entries; columns also requests pageSize 0.
        const val DOCUMENT = "query CollectionByUuid(\$id: ID) { getCollectionById(id: \$id) { __typename ...ServerCollection } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }"
    }
}

class CollectionByUuidData(@SerializedName("getCollectionById") val collectionByUuid: Result?) : Query.Data {
    /**
     * collection is nullable, so callers must handle a Result that carries no collection.
     */
    class Result(@Fragment val collection: CollectionData?)
}
