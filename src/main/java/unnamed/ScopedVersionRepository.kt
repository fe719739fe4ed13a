package unnamed

import com.telsavia.database.listing.ListedCollection

/** The live rows of the listing scopes: what the home list and the other listings show. */
class ScopedVersionRepository(val dao: ListedCollectionDao) {
    suspend fun deleteByScope(scopeName: String) = dao.deleteScope(scopeName)

    suspend fun insertAll(collections: List<ListedCollection>) = dao.insertAll(collections)
}
