package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.Dispatchers

/**
 * The viewing user's collection listings in their active space (the DI's 109, ListingsProvider(UserLoaderFactory, viewingUser)):
 * the listing for a sort order, and one page of the collections themselves (the save screen's destinations).
 */
class ListingsProvider(@JvmField val loaderFactory: UserLoaderFactory, @JvmField val viewingUser: ScopeStateHolder) {
    fun create(sortOrder: SortOrder, errorLog: ErrorLog): ListingScope = loaderFactory.create(sortOrder, viewingUser.createSpaceInfo(), errorLog)

    /** Up to [limit] collections of the active space, most recently updated first; none without a space. */
    suspend fun collections(limit: Int, cursor: String? = null): ServiceResult {
        val query = viewingUser.createSpaceInfo() ?: return ServiceSuccess(Paginated(emptyList<TelsaviaCollection>(), null, 0))
        return loaderFactory.safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO) {
            loaderFactory.service.loadCollections(query, "", SortOrder.UPDATED, false, limit, cursor)
        }
    }
}
