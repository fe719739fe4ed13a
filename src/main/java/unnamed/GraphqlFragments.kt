package unnamed

import com.google.gson.annotations.SerializedName

/*
 * The data of the GraphQL fragments (ServerImage, Creator, SimpleCreator, ServerProfile,
 * SpacePermissions, ServerCollection, ServerItem) that the operations hand to their mappers, read
 * by the fragments' field names.
 */

/** Fragment ServerImage on EmbeddedImage. */
class ImageAsset(
    val id: String?,
    val imageType: String?,
    val isDefault: Boolean?,
    val getImageByWidth: Entry?,
    val extraMeta: String?,
    val cropParams: CropParams?,
    val originalId: String?,
    val blurHash: String?,
    val canvaId: String?
) {
    class Entry(val uri: String?, val width: Int?, val height: Int?)
    class CropParams(val top: Double?, val left: Double?, val bottom: Double?, val right: Double?)
}

/** The followerInfo of a person. */
class FollowerInfo(val userIsFollowing: Boolean?)

/** Fragment SimpleCreator on Person. */
class ProfileDto(val id: String, val name: String?, val handle: String?, val avatarImage: ImageAsset?)

/** Fragment Creator on Person. */
class BasicUserDto(val id: String, val name: String?, val handle: String?, val followerInfo: FollowerInfo?, val avatarImage: ImageAsset?)

/** Fragment ServerProfile on Person: a Creator with its bio. */
class RelationDto(@Fragment val creator: BasicUserDto?, val bio: String?, val followerInfo: FollowerInfo?)

/** Fragment SpacePermissions on SpacePermission. */
class PermissionsData(
    val role: Role?,
    val canEditSpace: Boolean?,
    val canDeleteSpace: Boolean?,
    val canLeaveSpace: Boolean?,
    val canViewBookmarks: Boolean?
) {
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
    class Count(val pageInfo: PageInfo?)
    class PageInfo(val totalCount: Int?)
    class Permissions(
        val canCopyCollection: Boolean?,
        val canLeaveCollection: Boolean?,
        val canInviteContributors: Boolean?,
        val canEditCollectionDetails: Boolean?,
        val canDeleteCollection: Boolean?,
        val canAddChildren: Boolean?,
        val canEditAllItems: Boolean?
    )
    class CopiedFrom(val id: String?, val title: String?)
}

/** Fragment AppReactionCount on ReactionCount. */
class ReactionCount(val reactionType: String?, val count: Int?)

/** Fragment AppReaction on Reaction. */
class Reaction(val id: String?, val reactionType: String?, val actor: ProfileDto?, val dateAdded: String?)

/** Fragment ServerItem on Content, with the fields of its Link, Image, File, Text and Video parts. */
class ServerItemData(
    val __typename: String?,
    val id: String,
    val createdTime: String?,
    val creator: RelationDto?,
    val title: String?,
    val description: String?,
    val url: String?,
    val domain: String?,
    val favicon: String?,
    val image: ImageAsset?,
    val entity: Entity?,
    val caption: String?,
    val imageId: String?,
    val deltas: String?,
    val renderedHTML: String?,
    val textOnly: String?,
    val mediaId: String?,
    val contentType: String?,
    val details: VideoDetails?,
    val reactionCount: List<ReactionCount?>?,
    val userReactionForNode: Reaction?
) {
    class Entity(val id: String?, val type: String?)
    class VideoDetails(val thumbnail: String?, val url: String?, val captions: List<Caption?>?)
    class Caption(val url: String?, val lang: String?, val label: String?)
}

/** The roles of a person in a collection. */
enum class RoleEnum {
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
    class SocialLink(val url: String?)
    class Sections(val pageInfo: PageInfo?, val edges: List<Edge?>?)
    class PageInfo(val hasNextPage: Boolean?, val totalCount: Int?)
    class Edge(val cursor: String?, val node: Section?)
    class Section(val id: String?, val title: String?, val children: CollectionData.Count?)
}
