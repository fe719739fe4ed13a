/*
 * Feeds the Paging library by calling remoteSource with the current key through safeCaller on
 * ioDispatcher. A ServiceSuccess becomes a Page whose next key is the returned cursor. A
 * ServiceFailure becomes an Error wrapping a ReactionError, and an IOException becomes an Error
 * wrapping the exception. After each load attempt, the shared loadingState flow is set back to
 * IDLE.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class PagingCollectionSource(
    private val remoteSource: RemoteSource,
    private val ioDispatcher: Dispatcher,
    private val loadingState: MutableStateFlow<LoadState>,
    private val safeCaller: SafeCaller,
) : PagingSource<String, Any>() {

    /**
     * Returning null means no position from the current paging state is carried into a refresh.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val page = params.key

        return try {
            // The key is null on the first load, and remoteSource receives it as is.
            when (val result = safeCaller.call(ioDispatcher, true) { remoteSource(page) }) {
                is ServiceSuccess -> {
                    val nextKey = result.data.cursor
                    val list = result.data.items
                    LoadResult.Page(
                        data = list,
                        prevKey = page,
                        nextKey = nextKey,
                    )
                }

                is ServiceFailure -> LoadResult.Error(ReactionError(result.error, result))
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } finally {
            // The finally block runs on success, on an error result, on a caught IOException and
            // on any other exception, including cancellation, so IDLE is always restored.
            resetLoadingState()
        }
    }

    private fun resetLoadingState() {
        loadingState.update {
            LoadState.IDLE
        }
    }
}
