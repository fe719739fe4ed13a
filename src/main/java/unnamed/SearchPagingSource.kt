/*
 * Pages profile search results for a fixed query using cursor keys. Each load notifies the
 * listener at the start and at the finish. It calls the search service through the safe caller on
 * the IO dispatcher and maps the response to a page or an error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telsavia.commons.data.Profile
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

class SearchPagingSource(
    val query: String,
    val service: SearchService,
    val ioDispatcher: CoroutineDispatcher,
    val stateListener: LoadStateListener,
    val safeCaller: SafeCaller
) : PagingSource<String, Profile>() {
    /**
     * Returning null means a refresh always starts again from the first page rather than near the
     * last viewed position.
     */
    override fun getRefreshKey(state: PagingState<String, Profile>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Profile> {
        return try {
            stateListener.onLoadStart(false)

            val key = params.key
            val loadSize = params.loadSize

            when (val response = safeCaller.safeApiCallOnScope(ioDispatcher, true) {
                service.search(
                    query = query,
                    limit = loadSize,
                    cursor = key,
                )
            }) {
                is ServiceSuccess -> {
                    // Profiles without a handle are left out
                    val items = (response.data as Paginated).content.filterIsInstance<Profile>().filterNot { it.handle.isNullOrBlank() }
                    // The key used for this load becomes the page's previous key, and the server's
                    // cursor becomes the next key.
                    LoadResult.Page(
                        items,
                        key,
                        (response.data as Paginated).cursor
                    )
                }
                is ErrorResponse2 -> {
                    LoadResult.Error(ReactionError(response.code, response))
                }
            }
        } catch (e: IOException) {
            // Only IOException is turned into an error result. Other exceptions propagate, but the
            // finally block still reports that the load finished.
            LoadResult.Error(e)
        } finally {
            stateListener.onLoadFinished()
        }
    }
}
