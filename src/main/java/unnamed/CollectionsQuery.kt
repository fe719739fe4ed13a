/*
 * Describes the Collections GraphQL query for GraphqlQuery: its operation name, the TopPicks class
 * its data is read into, the query text and a hash string, with id and profileId as variables. The
 * response gives pages of collection nodes and a pageInfo whose hasNextPage and endCursor let a
 * caller ask for the next page.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "Collections", written from its callers. ApolloCollectionFetcher.fetch pages through a listing of collections.
 */
data class CollectionsQuery(
    val id: Int,
    val profileId: Optional<String?> = Optional.Absent
) : GraphqlQuery<TopPicks>("Collections", TopPicks::class.java, DOCUMENT, "32ad372d89f2afa95309a6e442675c36268689fdd1eef42e0eca15508b92431f") {
    /**
     * The names match $id and $profileId in DOCUMENT; profileId stays an Apollo Optional, so
     * Absent and Present(null) can still be told apart.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "profileId" to profileId)

    companion object {
        // The field selection mirrors the TopPicks classes, and creators and covers are read
        // through the SimpleCreator and ServerImage fragments.
        const val DOCUMENT = "query Collections(\$id: Int!, \$profileId: ID) { collections(id: \$id, profileId: \$profileId) { pageInfo { hasNextPage endCursor } edges { node { id title description visibility layout sort createdAt updatedAt isFeatured creator { __typename ...SimpleCreator } host { __typename ...SimpleCreator } cover { __typename ...ServerImage } settings { permissions { canCopy canEnableCopy canLeave canInvite canEdit allowAllVisibilityOptions canDelete } } columns { column { count } } } } } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment SimpleCreator on Person { id name handle avatarImage { __typename ...ServerImage } }"
    }
}

/**
 * Every field except Node.id and PageInfo.hasNextPage is nullable, so missing parts of a response
 * come through as null. Permissions holds seven flags, the ones DOCUMENT selects.
 */
class TopPicks(val collections: Collections?) : Query.Data {
    class Collections(val edges: List<Edge?>?, val pageInfo: PageInfo?)
    class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
    class Edge(val node: Node?)
    class Node(val id: String, val title: String?, val description: String?, val visibility: String?, val layout: String?, val sort: String?, val createdAt: String?, val updatedAt: String?, val isFeatured: Boolean?, val creator: Person?, val host: Person?, val cover: Cover?, val settings: Settings?, val columns: Columns?)
    class Person(@Fragment val profileFields: ProfileDto?)
    class Cover(@Fragment val image: ImageAsset?)
    class Settings(val permissions: Permissions?)
    class Permissions(val canCopy: Boolean?, val canEnableCopy: Boolean?, val canLeave: Boolean?, val canInvite: Boolean?, val canEdit: Boolean?, val allowAllVisibilityOptions: Boolean?, val canDelete: Boolean?)
    class Columns(val column: Column?)
    class Column(val count: Int?)
}
