/*
 * Pages search results for a collection query from the DAO, with string cursors as keys. Each load
 * passes the key and load size, and a success returns a page whose next key is the result's
 * cursor. An error response is logged and wrapped in a ReactionError, and an IOException becomes
 * an error result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

internal class SearchPagingSource2(
  private val scope: CollectionQuery2,
  private val query: String,
  private val sortOrder: SortOrder,
  private val reload: Boolean,
  private val service: CollectionDao,
  private val stateListener: StateListener2,
  private val errorLog: ErrorLog,
) : PagingSource<String, Any>() {

  override fun getRefreshKey(state: PagingState<String, Any>): String? =
    null

  override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
    val cursor = params.key
    val limit = params.loadSize
    try {
      val result = service.fetchPage(scope, query, sortOrder, reload, limit, cursor)
      return when (result) {
        is ServiceSuccess -> LoadResult.Page(data = result.data.items, prevKey = cursor, nextKey = result.data.cursor)
        is ErrorResponse2 -> {
          errorLog.onFailure(result)
          LoadResult.Error(ReactionError(result.error, result))
        }
      }
    } catch (e: IOException) {
      return LoadResult.Error(e)
    } finally {
      // This runs after every outcome, so the listener hears of each finished load.
      stateListener.onLoadFinished()
    }
  }
}
