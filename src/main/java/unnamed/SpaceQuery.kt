/*
 * Describes the GraphQL query that reads one space by id, with its details, avatar, the viewer's
 * permissions and its profile page. SpaceQuery hands the operation name, the SpaceData class, the
 * query text and a fixed hash to GraphqlQuery, and supplies spaceId as its only variable. The
 * reply is read into SpaceData, whose nested classes follow the aliases of the query text.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "Space", written from its callers. SpaceRepository.findSpaceWithProfile reads a space with its profile.
 */
data class SpaceQuery(
    val spaceId: String
) : GraphqlQuery<SpaceData>("Space", SpaceData::class.java, DOCUMENT, "8999fd39c70df3f9c8db75520088c14029526e7fb6421ea9c01d6f7ff6eec072") {
    /**
     * The key must match the $spaceId that the document declares.
     */
    override fun variables() = listOf<Pair<String, Any?>>("spaceId" to spaceId)

    companion object {
        // The aliases here (spaces, entry, detail, space, avatar, permissions, profileRelation,
        // profile) are the property names of SpaceData, so renaming either side breaks the
        // mapping.
        const val DOCUMENT = "query Space(\$spaceId: ID!) { spaces: getSpaceById(id: \$spaceId) { entry: space { detail: details { space: spaceDetails { id name handle description { text } avatar: avatarImage { __typename ...ServerImage } permissions: userPermissions { __typename ...SpacePermissions } profileRelation: profile { profile: page { __typename ...ServerProfilePage } } } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment SpacePermissions on SpacePermission { role { managedRoleId } canEditSpace canDeleteSpace canLeaveSpace canViewBookmarks }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

/**
 * The space is reached as spaces?.entry?.detail?.space, and any level may be null.
 */
class SpaceData(val spaces: Spaces?) : Query.Data {
    class Spaces(val entry: Entry?)
    class Entry(val detail: Detail?)
    class Detail(val space: Space?)
    class Space(val id: String, val name: String?, val handle: String?, val description: Description?, val avatar: Avatar?, val permissions: Permissions?, val profileRelation: ProfileRelation?)
    class Description(val text: String?)
    class Avatar(@Fragment val serverImage: ImageAsset?)
    class Permissions(@Fragment val data: PermissionsData?)
    /** The space's page, under its alias "profile" (a field of its own, not a fragment spread into this object). */
    class ProfileRelation(val profile: ProfilePageData?)
}
