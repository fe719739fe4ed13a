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
        val key = params.key ?: 0
        // A prepend's key is where the page after it starts: it reads the rows just before that,
        // never the same row twice.
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key
        // Off the caller's thread (a list collected on the main thread), on Room's query executor.
        val rows = withContext(database.queryExecutor.asCoroutineDispatcher()) { query(limit, offset) }
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (rows.size < limit) null else offset + rows.size,
        )
    }

    /** A refresh starts a page before the position last looked at. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
