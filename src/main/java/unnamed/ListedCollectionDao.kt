package unnamed

import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.VersionedListedCollection

/**
 * Room DAO of listed_collection_table (the collections of each list, by scope name) and
 * versioned_listed_collection_table (the same per loaded version of a scope, with page keys).
 */
interface ListedCollectionDao {
    suspend fun getListedCollectionsLimited(limit: Int, scopeName: String): List<ListedCollection>

    suspend fun getListedCollectionsOrdered(scopeName: String): List<ListedCollection>

    suspend fun getVersionedCollections(scope: CollectionScope): List<VersionedListedCollection>

    suspend fun getVersionedCollectionsOrdered(scope: CollectionScope): List<VersionedListedCollection>

    suspend fun getVersionedCollectionById(limit: Int, id: String): List<VersionedListedCollection>

    fun getLatestVersionCollections(limit: Int, scopeName: String): List<VersionedListedCollection>

    fun getMinOrderIndex(scope: CollectionScope): Int?

    /** The collections of one page of a scope version, found by the page's cursor (null: the first page). */
    fun getVersionedCollectionsByCursor(scope: CollectionScope, cursor: String?): List<VersionedListedCollection>

    fun getFirstListedCollections(scopeName: String): List<ListedCollection>

    /** The listed collections of every scope whose title matches the LIKE pattern, by title. */
    fun search(title: String): List<ListedCollection>

    /** Inserts the listed collections, replacing stored ones with the same scope and id. */
    /** A page of the live rows of a scope, in their order, for the listings' paging source. */
    fun getListedCollectionsPage(scopeName: String, limit: Int, offset: Int): List<ListedCollection>

    suspend fun insertAll(collections: List<ListedCollection>)

    /** Inserts the versioned collections, replacing stored ones with the same id, scope and version. */
    suspend fun upsertAll(collections: List<VersionedListedCollection>)

    suspend fun deleteListedCollection(collection: ListedCollection)

    suspend fun deleteVersionedCollection(collection: VersionedListedCollection)

    suspend fun deleteScope(scopeName: String)

    /** Deletes the rows of one version of a scope. */
    suspend fun deleteVersion(scope: CollectionScope)

    suspend fun deleteAll()

    /** Sets the status of the activity [activityId] on the collections listed with it, in both tables. */
    suspend fun updateActivityStatus(activityId: String, status: com.telsavia.commons.data.classroom.Classroom.ActivityStatus)

    /** Deletes the listed collections of the scopes whose name matches the LIKE pattern (an account's listings); their count. */
    suspend fun deleteListedLike(pattern: String): Int

    /** As deleteListedLike, for the versioned rows. */
    suspend fun deleteVersionedLike(pattern: String): Int

    /** As deleteListedLike, for the scopes' loaded versions. */
    suspend fun deleteScopeVersionsLike(pattern: String): Int
}
