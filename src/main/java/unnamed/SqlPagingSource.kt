package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pages rows of a Room query by limit and offset, as the board and listing screens read their
 * stored rows. Any write to one of [tables] invalidates the source, so the paged list reloads.
 */
class SqlPagingSource<T : Any>(
    private val database: RoomDatabase,
    tables: Array<String>,
    private val query: (limit: Int, offset: Int) -> List<T>,
) : PagingSource<Int, T>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        database.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        // Off the caller's thread (a list collected on the main thread), on Room's query executor.
        val rows = withContext(database.queryExecutor.asCoroutineDispatcher()) { query(params.loadSize, offset) }
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (rows.size < params.loadSize) null else offset + rows.size,
        )
    }

    /** A refresh starts a page before the position last looked at. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
