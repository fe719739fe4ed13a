/*
 * Holds the GraphQL query that loads one collection from its URL. variables() fills its single
 * variable, and DOCUMENT holds the query text followed by its fragments. The response is read into
 * LoadCollectionByUrlData, whose result wraps the collection's fragment data.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "LoadCollectionByUrl", written from its callers. CollectionDaoImpl.loadCollectionByUrl opens a collection from its link.
 */
data class LoadCollectionByUrlQuery(
    val url: String
) : GraphqlQuery<LoadCollectionByUrlData>("LoadCollectionByUrl", LoadCollectionByUrlData::class.java, DOCUMENT, "eb9def41ab7bf1a88e25a3ae89fa0b051a1ef461e3b268da966941fa7bcaf323") {
    /**
     * The name "url" must match the $url variable in DOCUMENT, or the server gets no value for it.
     */
    override fun variables() = listOf<Pair<String, Any?>>("url" to url)

    companion object {
        // The $ signs are escaped so Kotlin does not treat them as string templates. Each fragment
        // spread also asks for __typename. children and columns return only their pageInfo
        // totalCount, and columns passes a pageSize of 0, so only counts come back and no child
        // rows.
        const val DOCUMENT = "query LoadCollectionByUrl(\$url: String!) { getCollectionByUrl(url: \$url) { __typename ...ServerCollection } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment Creator on Person { id name handle followerInfo { userIsFollowing } avatarImage { __typename ...ServerImage } }  fragment CollectionPermissions on CollectionPermissions { canCopyCollection canLeaveCollection canInviteContributors canEditCollectionDetails canDeleteCollection canAddChildren canEditAllItems }  fragment AppReactionCount on ReactionCount { reactionType count }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }  fragment AppReaction on Reaction { id reactionType actor { __typename ...SimpleCreator } dateAdded }  fragment ServerCollection on Collection { id hostProfile { __typename ...Creator } backgroundImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta blurHash canvaId } coverImageModeEnum title description children { pageInfo { totalCount } } columns(pagination: { pageSize: 0 } ) { pageInfo { totalCount } } visibilityEnum creator { __typename ...Creator } permissions { __typename ...CollectionPermissions } layoutEnum createdTime updatedTime viewCount copyAllowed reactionCount { __typename ...AppReactionCount } userReactionForNode { __typename ...AppReaction } copiedFrom { id title } }"
    }
}

class LoadCollectionByUrlData(@SerializedName("getCollectionByUrl") val collectionByUrl: Result?) : Query.Data {
    /**
     * Holds the ServerCollection fields read as CollectionData, or null.
     */
    class Result(@Fragment val collection: CollectionData?)
}
