package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/*
 * The data of the GraphQL operations whose classes came with the first commit, read by field name
 * (GraphqlDataAdapter); the names are the ones their callers read.
 */

/** AddNote: the new note. */
class AddNoteData(@SerializedName("createRichTextNode") val result: Result?) : Mutation.Data {
    class Result(val richTextNode: Node?)
    class Node(val id: String?)
}

/** CreateCollection: the new collection and the person who made it. */
class CreateCollectionData(val createCollection: Payload) : Mutation.Data {
    class Payload(val collection: CollectionData, @SerializedName("actor") val owner: Owner?)
    class Owner(@Fragment val creator: BasicUserDto?)
}

/** CreateItem and CreateResourceItem: the new item. */
class CreateItemData(@SerializedName("createItem") val result: ItemPayload?) : Mutation.Data

class CreateResourceItemData(@SerializedName("createResourceItem") val result: Result?) : Mutation.Data {
    class Result(val payload: ItemPayload?)
}

class ItemPayload(val item: ServerItemData?)

/** A resource item's content: its address and what kind of item it makes. */
class ResourceInput(val url: String, val type: ItemType)

/** CreateSpace: the new space (ServerSpace). */
class CreateSpaceData(@SerializedName("createSpace") val mutationResult: Result?) : Mutation.Data {
    class Result(@SerializedName("space") val payload: Payload?)
    class Payload(@Fragment val group: ServerSpaceData?)
}

/** Fragment ServerSpace on Space. */
class ServerSpaceData(
    val id: String,
    val handle: String?,
    val title: String?,
    val bookmarksCollection: BookmarksCollectionId?,
    val spaceToken: String?,
    val avatarImage: ImageAsset?,
    val userPermissions: PermissionsData?
)

/** CropImage: the cropped image (ServerImage). */
class CropImageData(@SerializedName("cropImage") val image: Image?) : Mutation.Data {
    class Image(@Fragment val dto: ImageAsset?)
}

/** DeleteCollection: where the owner's profile is. */
class DeleteCollectionData(val deleteCollection: Payload?) : Mutation.Data {
    class Payload(val id: String?, val profileUrl: String?)
}

/** DeleteReaction: the reaction taken away. */
class DeleteReactionData(@JvmField val deleteReaction: DeleteReaction?) : Mutation.Data

/** GetUncategorisedCollections and GroupCollections: a page of collections. */
class UncategorisedCollectionsData(@SerializedName("uncategorisedCollections") val collections: Connection?) : Query.Data

class GroupCollectionsData(@SerializedName("me") val group: Group?) : Query.Data {
    class Group(val id: String?, val name: String?, @SerializedName("invitedCollections") val collections: Connection?)
}

class Connection(val pageInfo: PageInfo?, val edges: List<Edge?>?) {
    class PageInfo(val hasNextPage: Boolean?, val endCursor: String?)
    class Edge(val cursor: String?, val node: Node?)
    class Node(@Fragment val collection: CollectionData?)
}

/** ProfileAndSpaces: the viewer, its features and its spaces. */
class ProfileAndSpacesData(val me: Me?) : Query.Data {
    class Me(
        val id: String,
        val name: String?,
        val handle: String?,
        val isStudent: Boolean?,
        val isEducator: Boolean?,
        val isPaid: Boolean?,
        val bookmarksCollection: BookmarksCollectionId?,
        val allowedFeatures: Map<String, Any?>?,
        val avatarImage: ImageAsset?,
        val flags: List<Flag?>?,
        val allSpaces: Spaces?
    )
    class Flag(val key: String?, val value: String?)
    class Spaces(val pageInfo: Connection.PageInfo?, val edges: List<EdgeWrapper?>?)
}
