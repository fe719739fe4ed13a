/*
 * Loads pages of reaction items for one id, calling like when the positive flag is set and unlike
 * otherwise, through a safe-call wrapper on the IO dispatcher. The key passed in becomes the
 * page's previous key and the response cursor becomes the next key. The state listener is notified
 * after every load attempt.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

class ReactionPagingSource(
  private val id: String,
  private val isPositive: Boolean,
  private val reactionType: ItemFilter,
  private val service: ItemSource,
  private val ioDispatcher: IoDispatcher,
  private val stateListener: StateListener2,
  private val safeCaller: SafeCaller
) : PagingSource<String, Any>() {

  /**
   * Returning null means a refresh reloads with a null key, from the start.
   */
  override fun getRefreshKey(state: PagingState<String, Any>): String? = null

  override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
    return try {
      val paging = params.key
      when (
        val response = safeCaller.safeCall(ioDispatcher, true) {
          if (isPositive) service.like(id, reactionType, paging)
          else service.unlike(id, reactionType, paging)
        }
      ) {
        is ServiceSuccess -> LoadResult.Page(
          data = response.data.items,
          prevKey = paging,
          nextKey = response.data.cursor
        )

        is ErrorResponse2 -> LoadResult.Error(ServerException(response.error, response))
      }
    } catch (t: IOException) {
      // Only IOException becomes an error page here; other throwables propagate.
      LoadResult.Error(t)
    } finally {
      // Runs after success, server errors and caught exceptions alike.
      stateListener.onLoadFinished()
    }
  }
}
