package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.database.AppDatabase
import com.telsavia.database.items.ItemsRemoteKeysEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Pages a collection's items, or one column's, from the server into items_table, keeping the
 * server cursors around each stored item in items_remote_keys; the screen reads the stored rows.
 * ProviderFactory 116 builds one per collection view model. [pageLimit] is the app's jump
 * threshold (R.integer.jump_threshold), which a pager over rows read by limit and offset, without
 * placeholders, has no use for; items deleted on this device ([deletedCache]) are not stored again.
 */
class ItemsMediator(
    val pageSize: Int,
    val pageLimit: Int,
    val safeCaller: SafeCaller,
    val database: AppDatabase,
    val itemsDao: ItemsDao,
    val remoteKeysDao: ItemsRemoteKeysDao,
    val uploadRepository: MediaUploadQueue,
    val deletedCache: DeletedCache,
    val dispatcher: CoroutineDispatcher,
) {
    /** The stored items of the collection (of its column [columnId] when given), paged from the server by [fetch] (cursor -> page). */
    @OptIn(ExperimentalPagingApi::class)
    fun createPagedFlow(collectionId: String, columnId: String?, stateListener: LoadStateListener, fetch: suspend (Int?) -> Paginated): Flow<PagingData<TelsaviaItem>> =
        Pager(
            PagingConfig(pageSize, pageSize, false, pageSize),
            null,
            Mediator(collectionId, columnId, stateListener, fetch),
        ) {
            SqlPagingSource(database, arrayOf("items_table")) { limit, offset ->
                if (columnId == null) itemsDao.getItemsOfCollection(collectionId, limit, offset) else itemsDao.getItemsOfColumn(columnId, limit, offset)
            }
        }.flow

    @OptIn(ExperimentalPagingApi::class)
    inner class Mediator(
        private val collectionId: String,
        private val columnId: String?,
        private val stateListener: LoadStateListener,
        private val fetch: suspend (Int?) -> Paginated,
    ) : RemoteMediator<Int, TelsaviaItem>() {
        private val type = if (columnId == null) "COLLECTION_ITEMS" else "COLUMN_ITEMS"

        override suspend fun load(loadType: LoadType, state: PagingState<Int, TelsaviaItem>): MediatorResult {
            val key = when (loadType) {
                LoadType.REFRESH -> null
                // Pages are only ever added at the end.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val last = state.pages.findLast { it.data.isNotEmpty() }?.data?.lastOrNull()
                        ?: return MediatorResult.Success(endOfPaginationReached = false)
                    val keys = remoteKeysDao.getRemoteKeys(last.id, type) ?: return MediatorResult.Success(endOfPaginationReached = false)
                    keys.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            stateListener.onLoadStart(loadType == LoadType.REFRESH)
            try {
                return when (val result = safeCaller.safeApiCallOnScope(dispatcher) { fetch(key?.toIntOrNull()) }) {
                    is ServiceSuccess -> {
                        var page = result.data as Paginated
                        var items = page.content.filterIsInstance<TelsaviaItem>().filterNot { it.id in deletedCache.deletedIds() }
                        // A page holding only items deleted on this device is passed over for the one after it.
                        while (items.isEmpty() && page.content.isNotEmpty() && page.hasCursor()) {
                            val cursor = page.cursor ?: break
                            when (val more = safeCaller.safeApiCallOnScope(dispatcher) { fetch(cursor.toIntOrNull()) }) {
                                is ServiceSuccess -> page = more.data as Paginated
                                is ErrorResponse2 -> return MediatorResult.Error(ReactionError(more.code, more))
                            }
                            items = page.content.filterIsInstance<TelsaviaItem>().filterNot { it.id in deletedCache.deletedIds() }
                        }
                        val nextKey = page.cursor?.takeIf { page.hasCursor() && items.isNotEmpty() }
                        database.withTransaction {
                            if (loadType == LoadType.REFRESH) {
                                if (columnId == null) {
                                    remoteKeysDao.deleteByCollection(collectionId)
                                    itemsDao.deleteByCollection(collectionId)
                                } else {
                                    remoteKeysDao.deleteByColumn(columnId)
                                    itemsDao.deleteByColumn(columnId)
                                }
                            }
                            remoteKeysDao.insertAll(items.map { ItemsRemoteKeysEntity(it.id, key, nextKey, type) })
                            itemsDao.insertAll(items.onEach { it.collectionId = it.collectionId ?: collectionId; if (columnId != null) it.columnId = columnId })
                        }
                        if (loadType == LoadType.REFRESH && items.isEmpty()) stateListener.onEmpty()
                        MediatorResult.Success(endOfPaginationReached = nextKey == null)
                    }
                    is ErrorResponse2 -> MediatorResult.Error(ReactionError(result.code, result))
                }
            } finally {
                stateListener.onLoadFinished()
            }
        }
    }
}
