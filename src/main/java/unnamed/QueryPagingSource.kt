/*
 * Pages search results for a fixed query. Each load calls the service through the safe caller on
 * the IO dispatcher. A success becomes a page whose next key is the response cursor, while an
 * error response or IOException becomes a load error. The listener hears every start and, through
 * finally, every end.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

class QueryPagingSource(
    val query: String,
    val service: SearchService,
    val ioDispatcher: CoroutineDispatcher,
    val stateListener: StateListener2,
    val safeCaller: SafeCaller,
) : PagingSource<String, Any>() {
    /**
     * A null refresh key makes a refresh reload from the first page.
     */
    override fun getRefreshKey(
        state: PagingState<String, Any>
    ): String? = null

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, Any> {
        try {
            stateListener.onLoadStart(false)
            val offset = params.key
            // Requests are capped at 48 items, so a loadSize of 60 asks for 48.
            val size = params.loadSize.coerceAtMost(48)
            return when (val result = safeCaller.call(ioDispatcher, true) { service.search(query, offset, size) }) {
                is ServiceSuccess<*> -> {
                    val page = result.value as PageResponse
                    LoadResult.Page(
                        page.items,
                        offset,
                        page.cursor
                    )
                }

                is ErrorResponse2 -> LoadResult.Error(
                    ReactionError(result.message, result)
                )
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } finally {
            stateListener.onLoadEnd()
        }
    }
}
