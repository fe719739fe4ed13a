/*
 * Fetches one page from the remote API, sized by the paging config and keyed by the given key, the
 * parent id and the filter.
 */
package unnamed

import androidx.paging.PagingState

class PagingLoadAction(
    private val service: RemotePagingSource,
    private val state: PagingState<*, *>,
    private val key: String,
) {
    suspend operator fun invoke(): Any? {
        return service.api.fetchPage(
            state.config.pageSize,
            service.parentId,
            service.filter,
            key
        )
    }
}
