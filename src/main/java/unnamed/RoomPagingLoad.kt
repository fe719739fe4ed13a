/*
 * Runs one paging load against a Room database. It registers the invalidation observer on first
 * use only. It then either queries a page at the known offset or, when no offset is known yet,
 * runs the count-based initial load inside a transaction.
 */
package unnamed

import androidx.paging.PagingSource
import java.util.concurrent.atomic.AtomicBoolean

class RoomPagingLoad (
    private val source: CursorConverter,
    private val loadParams: PagingSource.LoadParams<Int>
) {

    suspend fun load(): PagingSource.LoadResult<Int, Any> {

        val observer = source.observer
        val database = source.database

        // Register the invalidation observer only once.
        if ((observer.registered as AtomicBoolean).compareAndSet(false, true)) {
            val tracker = database.invalidationTracker
            tracker.addObserver(InvalidationObserver(tracker, observer))
        }

        // An offset of -1 means none is known yet, which sends the load down the transactional
        // branch.
        val offset = source.pageOffset.get()

        if (offset != -1) {

            val result = queryPage(
                loadParams,
                source.query,
                database,
                offset,
                RowConverterFunction(source)
            )

            // Syncing triggers and refreshing invalidations before checking source.invalid lets a
            // write during the query turn the page into an Invalid result.
            database.invalidationTracker.syncTriggers()
            database.invalidationTracker.refreshRunnable.run()

            return if (source.invalid) {
                INVALID as PagingSource.LoadResult.Invalid<Int, Any>
            } else {
                result
            }
        } else {

            // No item count yet: the initial load runs in a transaction.
            return database.withTransaction {
                CountQueryContinuation(source, loadParams).run()
            }
        }
    }

}
