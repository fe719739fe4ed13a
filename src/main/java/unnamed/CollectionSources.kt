package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection

/**
 * The collections the app reads over GraphQL. The class in CollectionRepository3.kt implements it
 * (SearchRepository names that implementation CollectionDaoImpl). Smallest version: the members
 * the search calls.
 */
interface CollectionDao {
    suspend fun loadCollectionByUuid(connectionId: String, mark: String): TelsaviaCollection?
}

/**
 * The profiles (and their collections) the app reads over GraphQL; TelsaviaRepository implements
 * it. Smallest version: the members the search calls.
 */
interface CollectionRepository3 {
    suspend fun fetchProfile(id: String): Profile?
}
