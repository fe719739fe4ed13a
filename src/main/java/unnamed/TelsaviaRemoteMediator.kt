/*
 * Paging RemoteMediator that loads one column's items page by page through the safe API caller.
 * load finds the stored remote-key row for the requested direction and takes its previous or next
 * page key. It then fetches a page and hands the items and keys to
 * ItemsRemoteKeysRefreshContinuation inside one database transaction. Key rows are looked up by
 * ids passed through keyFor, under the "COLUMN_ITEMS" type.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.database.AppDatabase
import com.telsavia.database.items.ItemsRemoteKeysEntity

class ColumnItemsRemoteMediator(
    val action: RemoteMediator.InitializeAction,
    val createdAt: String?,
    val service: ApiClient2,
    val collectionId: String,
    val columnId: String,
    val database: AppDatabase,
    val itemsDao: DatabaseHolder2,
    val itemsRemoteKeysDao: ItemsRemoteKeysDao,
    val ioDispatcher: AbstractDispatcher,
    val deletedCache: Logger3,
    val stateListener: StateListener2,
    val authToken: String?,
    val safeCaller: SafeCaller
) : RemoteMediator<Int, TelsaviaItem>() {

    val collectionKey: String = keyFor(collectionId)
    /**
     * Within this class, columnKey is used only in log messages.
     */
    val columnKey: String = keyFor(columnId)

    override suspend fun initialize(): RemoteMediator.InitializeAction = action

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TelsaviaItem>
    ): RemoteMediator.MediatorResult {
        val keyOfPage: String?

        LogHolder.enabled
        LogHolder.log("LOAD $loadType $columnKey")

        // PREPEND uses the first item of the first non-empty page, and APPEND the last item of the
        // last non-empty page.
        val remoteKeys = when (loadType) {
            LoadType.REFRESH -> getRemoteKeysForAnchor(state)
            LoadType.PREPEND -> state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { item ->
                itemsRemoteKeysDao.getRemoteKeys(
                    keyFor(item.id),
                    "COLUMN_ITEMS"
                )
            }
            LoadType.APPEND -> state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { item ->
                itemsRemoteKeysDao.getRemoteKeys(
                    keyFor(item.id),
                    "COLUMN_ITEMS"
                )
            }
        }

        // A missing key stops early: if a key row exists but has no key, pagination has ended; if
        // there is no row, the result is not at the end. REFRESH continues even with a null key.
        keyOfPage = when (loadType) {
            LoadType.REFRESH -> remoteKeys?.prevKey
            LoadType.PREPEND -> remoteKeys?.prevKey
                ?: return RemoteMediator.MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            LoadType.APPEND -> remoteKeys?.nextKey
                ?: return RemoteMediator.MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
        }

        return when (val result = safeCaller.call<Paginated<TelsaviaItem>>(
            ioDispatcher,
            true,
            PagingLoadAction(this, state, keyOfPage, null)
        )) {
            is ErrorResponse2 -> {
                // onLoadComplete is signalled on both the error path and the success path.
                stateListener.onLoadComplete()
                LogHolder.enabled
                val msg = "failed to read column $columnKey"
                LogHolder.logError(result.error, msg)
                RemoteMediator.MediatorResult.Error(ReactionError(result.error, result))
            }
            is ServiceSuccess -> {
                val graph = result.value
                // A page with no cursor counts as the last page.
                val endOfPaginationReached = graph.hasCursor().not()

                TransactionRunner.runInTransaction(
                    database,
                    ItemsRemoteKeysRefreshContinuation(
                        loadType,
                        this,
                        endOfPaginationReached,
                        result,
                        graph.items,
                        keyOfPage,
                        null
                    )
                )

                stateListener.onLoadComplete()
                RemoteMediator.MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            }
        }
    }

    /**
     * Uses the keys of the item closest to the anchor. With no anchor, no item or no stored row,
     * it falls back to the keys for createdAt, or returns null when createdAt is null.
     */
    suspend fun getRemoteKeysForAnchor(state: PagingState<Int, TelsaviaItem>): ItemsRemoteKeysEntity? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.id?.let { id ->
                itemsRemoteKeysDao.getRemoteKeys(keyFor(id), "COLUMN_ITEMS")
            }
        } ?: createdAt?.let { createdAt ->
            itemsRemoteKeysDao.getRemoteKeys(keyFor(createdAt), "COLUMN_ITEMS")
        }
    }

    /**
     * Ids that contain a space are kept as they are, and others get authToken appended: with token
     * "T", "abc" becomes "abcT". A null token appends the text "null".
     */
    fun keyFor(id: String): String {
        return if (id.contains(' ')) id else "$id$authToken"
    }
}
