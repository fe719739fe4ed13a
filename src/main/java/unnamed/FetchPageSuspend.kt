/*
 * Loads one page for this source's id, sized by the paging config.
 */
package unnamed

import androidx.paging.PagingState

public suspend fun PagedItemsSource.fetchPageSuspend(key: String?, state: PagingState<*, *>): Any? {
  val apiClient = this.apiClient
  return apiClient.fetchPage(
    this.id,
    key,
    state.config.pageSize,
  )
}
