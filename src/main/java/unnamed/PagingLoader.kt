/*
 * Captures a load type and paging state so that invoking it later asks source.loadState for that
 * load and returns its untyped result.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import com.telsavia.database.listing.ListedCollection

class PagingLoader(
    private val source: CollectionSyncer,
    private val loadType: LoadType,
    private val pagingState: PagingState<Int, ListedCollection>
) {
    suspend operator fun invoke(): Any? {
        return this@PagingLoader.source.loadState(this@PagingLoader.loadType, this@PagingLoader.pagingState)
    }
}
