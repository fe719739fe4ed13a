/*
 * Fetches pages of columns for one collection from the network and stores them in the local
 * database, so a Paging source that reads the database can show them. Each load picks a cursor:
 * none on refresh, or the key stored for the first or last loaded column on prepend or append. A
 * successful page is written in one transaction, together with one remote-key row per column, and
 * later loads read those rows back to continue. The load listener is told the load finished on
 * every exit.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.telsavia.commons.data.Column
import com.telsavia.database.AppDatabase
import com.telsavia.database.columns.ColumnsRemoteKeysEntity
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(androidx.paging.ExperimentalPagingApi::class)
class ColumnsRemoteMediator(private val service: ColumnsApi, private val collectionId: String, private val database: AppDatabase, private val columnsDao: ColumnDao, private val columnsRemoteKeysDao: ColumnsRemoteKeysDao, private val ioDispatcher: CoroutineDispatcher, private val stateListener: LoadStateListener, private val safeCaller: SafeCaller) : RemoteMediator<Int, Column>() {

    companion object {
        /**
         * Type tag stored on every remote-key row this mediator writes and passed to each lookup
         * and delete.
         */
        private const val COLUMN_ITEMS = "COLUMN_ITEMS"
    }

    /**
     * Keys of the first column in the first non-empty page; null when no page holds data or no key
     * row exists for that column.
     */
    private suspend fun findFirstRemoteKeys(state: PagingState<Int, Column>): ColumnsRemoteKeysEntity? {
        return state.pages.find { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { column ->
            columnsRemoteKeysDao.findRemoteKeys(column.id, COLUMN_ITEMS)
        }
    }

    /**
     * Counterpart for append: keys of the last column in the last non-empty page.
     */
    private suspend fun findLastRemoteKeys(state: PagingState<Int, Column>): ColumnsRemoteKeysEntity? {
        return state.pages.findLast { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { item ->
            columnsRemoteKeysDao.findRemoteKeys(item.id, COLUMN_ITEMS)
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Column>): MediatorResult {
        try {
            val key = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> {
                    val remoteKeys = findFirstRemoteKeys(state)
                    // With no key row yet, report success without ending pagination instead of
                    // failing the load.
                    remoteKeys ?: return MediatorResult.Success(endOfPaginationReached = false)
                    // prevKey is the cursor that fetched that page, so a page fetched by refresh
                    // (key null) stores null here and prepend ends at once.
                    remoteKeys.prevKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    val remoteKeys = findLastRemoteKeys(state)
                    remoteKeys ?: return MediatorResult.Success(endOfPaginationReached = false)
                    // A null nextKey means the response for that page had no cursor, so there is
                    // nothing further to append.
                    remoteKeys.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // Runs the request on the IO dispatcher through the safe caller, whose result is
            // matched below as ServiceSuccess or ErrorResponse2.
            val result = safeCaller.safeApiCallOnScope(ioDispatcher, true) {
                service.getColumns(collectionId, key, state.config.pageSize)
            }

            return when (result) {
                is ServiceSuccess -> {
                    (result.data as Paginated).let { paginated ->
                        @Suppress("UNCHECKED_CAST") val items = paginated.content as List<Column>
                        // Pagination ends when the response carries no cursor.
                        val endOfPaginationReached = !paginated.hasCursor()

                        // The deletes and inserts commit together, so readers see either the old
                        // rows or the new ones.
                        database.withTransaction {
                            // Only refresh clears this collection's keys and columns; prepend and
                            // append add to them.
                            if (loadType == LoadType.REFRESH) {
                                columnsRemoteKeysDao.deleteRemoteKeys(collectionId = collectionId, type = COLUMN_ITEMS)
                                columnsDao.deleteColumn(collectionId = collectionId)
                            }

                            val newKey = paginated.cursor
                            // All columns of one page share one key pair. Example: a page fetched
                            // with key "c1" whose response cursor is "c2" stores prev c1 and next
                            // c2 on every row, so appending from its last column requests c2.
                            val remoteKeys = items.map { item ->
                                ColumnsRemoteKeysEntity(
                                    prevKey = key,
                                    nextKey = newKey,
                                    type = COLUMN_ITEMS,
                                    columnId = item.id,
                                )
                            }

                            columnsRemoteKeysDao.insertAll(remoteKeys)
                            // Each column is stamped with this collection's id, which the refresh
                            // delete above matches on.
                            items.forEach { column ->
                                columnsDao.insert(column = column.copy(collectionId = collectionId))
                            }
                        }
                        MediatorResult.Success(endOfPaginationReached)
                    }
                }

                is ErrorResponse2 -> MediatorResult.Error(ReactionError(result.code, result))
            }
        } finally {
            // Runs after success, error and early returns, and also when an exception propagates,
            // since none is caught here.
            stateListener.onLoadFinished()
        }
    }
}
