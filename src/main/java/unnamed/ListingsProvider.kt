package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.Dispatchers

/**
 * The viewing user's collection listings in their active space (the DI's 109, ListingsProvider(LoaderFactory, viewingUser)):
 * the stored listings' factory (loaderFactory, the collection list screen's reader), and one page of the active space's
 * collections (the save screen's destinations).
 */
class ListingsProvider(@JvmField val loaderFactory: LoaderFactory, @JvmField val viewingUser: ScopeStateHolder) {
    /** Up to [limit] collections of the active space through [source], most recently updated first; none without a space. */
    suspend fun collections(source: UserLoaderFactory, limit: Int, cursor: String? = null): ServiceResult {
        val query = viewingUser.createSpaceInfo() ?: return ServiceSuccess(Paginated(emptyList<TelsaviaCollection>(), null, 0))
        return source.safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO) {
            source.service.loadCollections(query, "", SortOrder.UPDATED, false, limit, cursor)
        }
    }
}
