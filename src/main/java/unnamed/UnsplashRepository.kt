package unnamed

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telsavia.network.rest.api.UnsplashService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher
import androidx.paging.Pager

/** Unsplash photos, pageSize a page: the latest of the app's collection, or those found for a query. */
class UnsplashRepository(
    private val pageSize: Int,
    private val safeCaller: SafeCaller,
    private val service: UnsplashService,
    private val dispatcher: CoroutineDispatcher,
) {
    fun photos(query: String?, listener: LoadStateListener): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize)) {
            UnsplashPagingSource(service, dispatcher, pageSize, query, listener, safeCaller)
        }.flow
}
