/*
 * Pages Unsplash collection items for Paging, keyed by page numbers that start at 1. Each load
 * picks one of two loaders depending on whether query is empty. The safe caller runs that loader
 * on the IO dispatcher, and the state listener is then signalled. A success maps to a page, and an
 * error response or an IOException maps to an error result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telsavia.network.rest.api.UnsplashService
import com.telsavia.network.rest.responses.UnsplashCollection
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

class UnsplashPagingSource(
    val service: UnsplashService,
    val ioDispatcher: CoroutineDispatcher,
    val pageSize: Int,
    val query: String?,
    val stateListener: LoadStateListener,
    val safeCaller: SafeCaller
) : PagingSource<Int, Any>() {

    /**
     * The refresh key comes from the page nearest the anchor: its prevKey plus one, or else its
     * nextKey minus one. For example, prevKey 3 gives 4. There is no key when no anchor exists.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val requestParams = emptyMap<String, String>()
        // A null key marks the first load, which starts at page 1.
        val key = params.key ?: 1
        return try {
            // An empty query loads the default listing, otherwise a search is run
            val result = if (query.isNullOrEmpty()) {
                safeCaller.safeApiCallOnScope(
                    ioDispatcher,
                    true,
                    UnsplashLatestLoader(this, requestParams, key, params)
                )
            } else {
                safeCaller.safeApiCallOnScope(
                    ioDispatcher,
                    true,
                    RetryLoadCoroutine(this, requestParams, key, params)
                )
            }
            // This is called before the result is inspected, so the listener is told for both
            // successes and error responses. The catch below covers IO failures.
            stateListener.onLoadFinished()

            when (result) {
                is ServiceSuccess -> {
                    val data = (result.data as UnsplashCollection).items

                    // Page 1 has no previous key. The next key advances by the number of pageSize
                    // pages this load covered: key 1, loadSize 60 and pageSize 20 give 4. An empty
                    // page ends paging.
                    return LoadResult.Page(
                        data = data,
                        prevKey = if (key == 1) null else key - 1,
                        nextKey = if (data.isEmpty()) null else (key + (params.loadSize / pageSize))
                    )
                }
                is ErrorResponse2 -> {
                    // The error response is wrapped in a ReactionError so that Paging receives it
                    // as a throwable.
                    LoadResult.Error(
                        throwable = ReactionError(
                            errorResponse = result.error,
                            response = result
                        )
                    )
                }
            }
        } catch (e: IOException) {
            stateListener.onLoadFinished()
            return LoadResult.Error(e)
        }
    }
}
