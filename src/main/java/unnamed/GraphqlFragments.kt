/*
 * Holds the plain classes that GraphqlDataAdapter fills through GraphqlJson.gson when a response
 * is read. Each nested class matches one nested selection, so a JSON object without a key leaves
 * that field null. Gson sets the fields by reflection, so non-null Kotlin types such as id are not
 * enforced on read. RelationDto's creator carries @Fragment, so GraphqlJson copies the whole
 * person object under that key and the Creator fields are read from the same JSON object as bio.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/*
 * The data of the GraphQL fragments (ServerImage, Creator, SimpleCreator, ServerProfile,
 * SpacePermissions, ServerCollection, ServerItem) that the operations hand to their mappers, read
 * by the fragments' field names.
 */

/** Fragment ServerImage on EmbeddedImage. */
class ImageAsset(
    @JvmField val id: String?,
    @JvmField val imageType: String?,
    @JvmField val isDefault: Boolean?,
    @JvmField val getImageByWidth: Entry?,
    @JvmField val extraMeta: String?,
    @JvmField val cropParams: CropParams?,
    @JvmField val originalId: String?,
    @JvmField val blurHash: String?,
    @JvmField val canvaId: String?
) {
    /**
     * The one entry getImageByWidth returns: its uri with width and height, each null when absent.
     */
    class Entry(@JvmField val uri: String?, @JvmField val width: Int?, @JvmField val height: Int?)
    /**
     * The four edges of cropParams, kept as the doubles the JSON gives.
     */
    class CropParams(@JvmField val top: Double?, @JvmField val left: Double?, @JvmField val bottom: Double?, @JvmField val right: Double?)
}

/** The followerInfo of a person. */
class FollowerInfo(@JvmField val userIsFollowing: Boolean?)

/** Fragment SimpleCreator on Person. */
class ProfileDto(@JvmField val id: String, @JvmField val name: String?, @JvmField val handle: String?, @JvmField val avatarImage: ImageAsset?)

/** Fragment Creator on Person. */
class BasicUserDto(@JvmField val id: String, @JvmField val name: String?, @JvmField val handle: String?, @JvmField val followerInfo: FollowerInfo?, @JvmField val avatarImage: ImageAsset?)

/** Fragment ServerProfile on Person: a Creator with its bio. */
class RelationDto(@Fragment @JvmField val creator: BasicUserDto?, @JvmField val bio: String?, @JvmField val followerInfo: FollowerInfo?)

/** Fragment SpacePermissions on SpacePermission. */
class PermissionsData(
    val role: Role?,
    val canEditSpace: Boolean?,
    val canDeleteSpace: Boolean?,
    val canLeaveSpace: Boolean?,
    val canViewBookmarks: Boolean?
) {
    /**
     * Only managedRoleId of the role is read.
     */
    class Role(val managedRoleId: String?)
}

/** Fragment ServerCollection on Collection. */
class CollectionData(
    val id: String,
    val hostProfile: BasicUserDto?,
    val backgroundImage: ImageAsset?,
    val coverImage: ImageAsset?,
    val coverImageModeEnum: String?,
    val title: String?,
    val description: String?,
    val children: Count?,
    val columns: Count?,
    val visibilityEnum: String?,
    val creator: BasicUserDto?,
    val permissions: Permissions?,
    val layoutEnum: String?,
    val createdTime: String?,
    val updatedTime: String?,
    val viewCount: Int?,
    val copyAllowed: Boolean?,
    val reactionCount: List<ReactionCount?>?,
    val userReactionForNode: Reaction?,
    val copiedFrom: CopiedFrom?
) {
    /**
     * A connection read only for its total; children, columns, ProfilePageData.publicCollections
     * and Section.children all reuse it.
     */
    class Count(val pageInfo: PageInfo?)
    /**
     * totalCount is nullable, so an absent count is null rather than zero.
     */
    class PageInfo(val totalCount: Int?)
    /**
     * Each permission is a nullable Boolean, so an absent flag reads as null, not false.
     */
    class Permissions(
        val canCopyCollection: Boolean?,
        val canLeaveCollection: Boolean?,
        val canInviteContributors: Boolean?,
        val canEditCollectionDetails: Boolean?,
        val canDeleteCollection: Boolean?,
        val canAddChildren: Boolean?,
        val canEditAllItems: Boolean?
    )
    /**
     * Only the id and title of copiedFrom are kept; the whole object is null when the JSON has
     * none.
     */
    class CopiedFrom(val id: String?, val title: String?)
}

/** Fragment AppReactionCount on ReactionCount. */
class ReactionCount(@JvmField val reactionType: String?, @JvmField val count: Int?)

/** Fragment AppReaction on Reaction. */
class Reaction(@JvmField val id: String?, @JvmField val reactionType: String?, @JvmField val actor: ProfileDto?, @JvmField val dateAdded: String?)

/** Fragment ServerItem on Content, with the fields of its Link, Image, File, Text and Video parts. */
class ServerItemData(
    @JvmField val __typename: String?,
    @JvmField val id: String,
    @JvmField val createdTime: String?,
    @JvmField val creator: RelationDto?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val url: String?,
    @JvmField val domain: String?,
    @JvmField val favicon: String?,
    @JvmField val image: ImageAsset?,
    @JvmField val entity: Entity?,
    @JvmField val caption: String?,
    @JvmField val imageId: String?,
    @JvmField val deltas: String?,
    @JvmField val renderedHTML: String?,
    @JvmField val textOnly: String?,
    @JvmField val mediaId: String?,
    @JvmField val contentType: String?,
    @JvmField val details: VideoDetails?,
    @JvmField val reactionCount: List<ReactionCount?>?,
    @JvmField val userReactionForNode: Reaction?
) {
    /**
     * The entity an item points to, by its id and type strings.
     */
    class Entity(@JvmField val id: String?, @JvmField val type: String?)
    /**
     * Video fields: thumbnail and url strings and a list of captions whose entries may be null.
     */
    class VideoDetails(@JvmField val thumbnail: String?, @JvmField val url: String?, @JvmField val captions: List<Caption?>?)
    /**
     * One caption track: its url, lang and label.
     */
    class Caption(@JvmField val url: String?, @JvmField val lang: String?, @JvmField val label: String?)
}

/** The roles of a person in a collection. */
enum class RoleEnum {
    /**
     * writeVariable sends an enum by its name, so each constant's spelling is what reaches the
     * server.
     */
    OWNER, ADMIN, CONTRIBUTOR, PARTICIPANT, COLLECTION_ADMIN, COLLECTION_CONTRIBUTOR, UNKNOWN__
}

/** Fragment ServerProfilePage on ProfilePage. */
class ProfilePageData(
    val id: String,
    val name: String?,
    val handle: String?,
    val bio: String?,
    val avatarImage: ImageAsset?,
    val backgroundImage: ImageAsset?,
    val followerInfo: FollowerInfo?,
    val verified: Boolean?,
    val badges: List<EarnedBadge?>?,
    val socialLinks: List<SocialLink?>?,
    val sections: Sections?,
    val publicCollections: CollectionData.Count?
) {
    /**
     * A social link keeps only its url.
     */
    class SocialLink(val url: String?)
    /**
     * The sections connection: pageInfo tells whether more pages follow and how many sections
     * exist, edges holds this page.
     */
    class Sections(val pageInfo: PageInfo?, val edges: List<Edge?>?)
    class PageInfo(val hasNextPage: Boolean?, val totalCount: Int?)
    /**
     * Each edge pairs a section with its cursor.
     */
    class Edge(val cursor: String?, val node: Section?)
    /**
     * A section's children count reuses CollectionData.Count.
     */
    class Section(val id: String?, val title: String?, val children: CollectionData.Count?)
}
