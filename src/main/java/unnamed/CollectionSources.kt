package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection

/**
 * The collections the app reads and writes over GraphQL; CollectionDaoImpl implements it. Results typed Any are a
 * ServiceSuccess of a Paginated page or the ErrorResponse2 of the failure.
 */
interface CollectionDao {
    /** A page of summaries of the collections in the query's scope that match [search]. */
    suspend fun searchCollections(query: UserSpace, search: String, sort: SortOrder, mine: Boolean, pageSize: Int, cursor: String?): Any

    /** A page of the collections in the query's scope (the user's own, a space's or a class's). */
    suspend fun loadCollections(query: UserSpace, search: String, sort: SortOrder, mine: Boolean, pageSize: Int, cursor: String?): Any

    suspend fun hasShareUrl(collectionId: String, telsaviaUrl: String?, collectionFirst: Boolean?, isPublic: Boolean?): Boolean

    /** Deletes the collection; true when the server answers with the owner's profile url. */
    suspend fun hasProfileUrl(id: String): Boolean

    suspend fun loadGroupCollections(cursor: String, accountId: String): Any?

    suspend fun loadCollectionByUuid(id: String, token: String): TelsaviaCollection?

    /** Saves the title, description and layout of the collection. */
    suspend fun updateCollection(collection: TelsaviaCollection?): TelsaviaCollection?

    /** Creates a collection titled [title] in the space [spaceId]. */
    suspend fun fetchCollection(spaceId: String, title: String): TelsaviaCollection?

    suspend fun loadContributors(collectionId: String): List<Contributor>

    suspend fun hasTelsaviaUrl(telsaviaUrl: String, id: String): Boolean

    suspend fun loadCollectionByUrl(telsaviaUrl: String): TelsaviaCollection?

    suspend fun getTagSuggestions(searchText: String, collectionIds: List<String>): List<String?>

    /** Saves every setting of the collection, with its space, visibility and copy permission. */
    suspend fun updateCollectionSettings(collection: TelsaviaCollection?, spaceId: String, visibility: CollectionVisibility?, copyAllowed: Boolean?): TelsaviaCollection?

    suspend fun hasNoItems(id: String, spaceId: String): Boolean
}

/**
 * The profiles (and their collections) the app reads over GraphQL; TelsaviaRepository implements
 * it.
 */
interface UserSource {
    suspend fun createCollection(handle: String, name: String?, bio: String?, imageUrl: String?, badges: List<EarnedBadge>?, backgroundUrl: String?, socialUrl: String?): Profile?

    suspend fun fetchCollections(uid: String): Paginated

    suspend fun fetchProfiles(id: String): Paginated

    /** A page of the collections in the section (a collection) [collectionId]. */
    suspend fun fetchCollection(count: Int, collectionId: String, cursor: String?, accountId: String?): Any?

    suspend fun checkHandleAvailable(name: String): Boolean

    /** A page of the profile's collections that no section holds. */
    suspend fun fetchCollectionItems(pageSize: Int, query: String?, cursor: String?, accountId: String?): Any?

    suspend fun fetchSharedData(spaceId: String): Paginated?

    suspend fun fetchProfileByHandle(handle: String): Profile?

    suspend fun fetchUserId(spaceId: String): String?

    suspend fun fetchProfile(id: String): Profile?
}

/** The server refused the data sent (a profile handle that is taken). */
class InvalidDataException : Exception()
