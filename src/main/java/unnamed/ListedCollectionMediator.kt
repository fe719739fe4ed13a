/*
 * Serves a scope's listed collections to Paging 3 from a Room table and fills that table from a
 * remote loader. load moves the work to the Default dispatcher. loadState then picks an anchor
 * item for the load type and reads its stored page keys. It either answers from rows already
 * stored under the chosen cursor or calls fetchPage. fetchPage loads a batch with retries, drops
 * ids held in the deleted cache, and writes the rows and scope version in one transaction.
 * makePageLive and checkForChanges rewrite a scope's live rows only when they differ from the
 * newest stored rows.
 */
package unnamed

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.ScopedVersionEntity
import com.telsavia.database.listing.VersionedListedCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class ListedCollectionMediator(
    private val database: AppDatabase,
    private val dao: ListedCollectionDao,
    private val repository: ScopedVersionRepository,
    private val scopedVersionDao: ScopedVersionDao,
    private val loader: ListingScope,
    private val deletedCache: DeletedCache,
    private val pageSize: Int,
    private val stateListener: LoadStateListener,
    private val safeCaller: SafeCaller
) : ScopedRemoteMediator() {

    /**
     * A null anchor item gives a null key, so no stored row is looked up and the remote keys stay
     * null.
     */
    private val anchorKeyFunction: (ListedCollection?) -> String? = { it?.id }
    /**
     * Applied to every converted row before it is compared or inserted, so changing it changes
     * both the equality checks and what is stored.
     */
    private val collectionMapper: (ListedCollection) -> ListedCollection = { it }

    /** The live rows of the scope, in their order. */
    override fun getPagingSource(): PagingSource<Int, ListedCollection> =
        SqlPagingSource(database, arrayOf("listed_collection_table")) { limit, offset -> dao.getListedCollectionsPage(loader.scopeName(), limit, offset) }

    /**
     * Every mediator load goes through loadState on the Default dispatcher.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, ListedCollection>): MediatorResult = withContext(Dispatchers.Default) { loadState(loadType, state) }

    /**
     * Calls stateListener.onLoadFinished exactly once per call: the finally block covers early
     * returns and exceptions, while the fetched flag hands that call to fetchPage.
     */
    private suspend fun loadState(loadType: LoadType, state: PagingState<Int, ListedCollection>): MediatorResult {
        var fetched = false
        try {
            val scopedVersion = scopedVersionDao.getActiveVersion(loader.scopeName())
            // Without an active version, the scope is treated as version 0 under the loader's
            // scope name.
            val scope = scopedVersion?.scope ?: CollectionScope(0L, loader.scopeName())
            Log.d(ListedCollectionMediator::class.java.simpleName, "INFO load scope $loadType $scope")
            Log.d(ListedCollectionMediator::class.java.simpleName, "STATE ${state.pages.map { page -> page.data.size }}")
            // A refresh anchors on the item nearest the last read position. A prepend uses the
            // first item of the first non-empty page, and an append the last item of the last
            // non-empty page.
            val anchorItem = when(loadType) {
                REFRESH -> state.anchorPosition?.let { state.closestItemToPosition(it) }
                PREPEND -> state.pages.firstOrNull { page -> page.data.isNotEmpty() }?.data?.firstOrNull()
                APPEND -> state.pages.lastOrNull { page -> page.data.isNotEmpty() }?.data?.lastOrNull()
            }
            val key = anchorKeyFunction(anchorItem)
            val item = key?.let { dao.getVersionedCollectionById(1, it).firstOrNull() }
            val remoteKeys = item?.keys
            if(loadType == REFRESH) {
                Log.d(ListedCollectionMediator::class.java.simpleName, "INFO refresh loadActive")
            }
            // A prepend with no current cursor has nothing before it, so pagination ends without a
            // fetch.
            if(loadType == PREPEND && remoteKeys?.current?.cursor == null) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // A stored total of 0 means the scope is empty. A missing version is null, not 0, so
            // it still falls through to a fetch.
            if(scopedVersion?.total == 0) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            val cursor = if(loadType == PREPEND) remoteKeys?.previous else remoteKeys?.next
            // Rows already stored under this cursor answer the load without a network call.
            val local = dao.getVersionedCollectionsByCursor(scope, cursor?.cursor)
            return if(local.isNotEmpty()) {
                // End of pagination comes from the first stored row's keys: a missing previous
                // cursor for a prepend, or nextHasMore being false for the other load types.
                MediatorResult.Success(endOfPaginationReached = local.first().keys.let { if(loadType == PREPEND) it.previousCursor == null else !it.nextHasMore })
            } else {
                // a refresh loads into the next version of the scope
                val scopeNew = if(loadType == REFRESH) {
                    // For example, an active version 3 refreshes into version 4, and no active
                    // version refreshes into version 1.
                    CollectionScope(scope.version + 1, scope.name)
                } else scope
                fetched = true
                // A missing cursor starts the fetch from IndexedCursor.INITIAL.
                fetchPage(loadType, scopedVersion, scopeNew, cursor ?: IndexedCursor.INITIAL, remoteKeys?.current, true, null).toMediatorResult()
            }
        } finally {
            // Reports on every exit that does not go through fetchPage, which reports on its own.
            if(!fetched) stateListener.onLoadFinished()
        }
    }

    /**
     * Always reports onLoadFinished in its finally block, including on error results and
     * exceptions.
     */
    override suspend fun fetchPage(loadType: LoadType, entity: ScopedVersionEntity?, scope: CollectionScope, startCursor: IndexedCursor, endCursor: IndexedCursor?, shouldSync: Boolean, requestedSize: Int?): MediatorLoadResult {
        Log.d(ListedCollectionMediator::class.java.simpleName, "INFO refresh load")
        try {
            val limit = requestedSize ?: pageSize
            val batch = safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO) { loader.load(scope, limit, startCursor, endCursor) }
            return when(batch) {
                is ServiceSuccess -> {
                    val page = batch.data as Paginated
                    val hasMore = page.hasCursor()
                    @Suppress("UNCHECKED_CAST") val rows = page.content as List<VersionedListedCollection>
                    // Ids in the deleted cache are dropped from the page. Every kept row gets
                    // nextHasMore set from whether the page returned a cursor.
                    val mapped = rows.filter { !deletedCache.deletedIds().contains(it.id) }.map { it.copy(keys = it.keys.copy(nextHasMore = hasMore)) }
                    val next = page.cursor
                    // With no known version entity, a new one is built from the page total and the
                    // current time. It is inserted in the same transaction as the rows.
                    val scopedVersion = entity ?: ScopedVersionEntity(scope, page.total, false, System.currentTimeMillis())
                    database.withTransaction {
                        if(entity == null) {
                            scopedVersionDao.insert(scopedVersion)
                        }
                        if(loadType == REFRESH) {
                            makePageLive(scope, mapped, shouldSync)
                        } else {
                            syncCollections(scope, mapped, shouldSync)
                        }
                    }
                    // prepend moves the previous cursor back by the page size, other loads move the next cursor forward
                    val previous = if(loadType == PREPEND) IndexedCursor(startCursor.index - limit, next) else endCursor
                    val following = if(loadType != PREPEND) IndexedCursor(startCursor.index + limit, next) else endCursor
                    MediatorSuccessResult(
                        scopedVersion,
                        PageKey.create(startCursor, previous, following, hasMore),
                        page.hasCursor())
                }
                is ErrorResponse2 -> MediatorErrorResult(ReactionError(batch.code, batch))
            }
        } finally {
            stateListener.onLoadFinished()
        }
    }

    /**
     * Compares the page with the first rows of the scope's live list, using as many rows as the
     * page holds. Equal rows only refresh the versioned table. Different rows replace the scope's
     * live rows within a transaction, and an empty page clears them.
     */
    private suspend fun makePageLive(scope: CollectionScope, page: List<VersionedListedCollection>, keepRemoved: Boolean) {
        val mapped = page.map { collectionMapper(it.toListedCollection()) }
        val scopeName = scope.name
        // The limit is kept at least 1, so an empty page still differs from a scope that has any
        // live row.
        val changed = mapped != repository.dao.getListedCollectionsLimited(if(mapped.size < 1) 1 else mapped.size, scopeName).also {
            Log.d(ListedCollectionMediator::class.java.simpleName, "listed collections makePageLive: changed=${mapped != it}")
            Log.d(ListedCollectionMediator::class.java.simpleName, mapped.firstOrNull()?.toString() ?: "")
            Log.d(ListedCollectionMediator::class.java.simpleName, it.firstOrNull()?.toString() ?: "")
        }
        if(!changed) {
            if(page.isNotEmpty()) {
                dao.upsertAll(page)
            }
        } else if(page.isNotEmpty()) {
            database.withTransaction {
                dao.upsertAll(page)
                repository.deleteByScope(scopeName)
                repository.insertAll(mapped)
            }
        } else {
            repository.deleteByScope(scopeName)
        }
    }

    /**
     * Appended or prepended rows are upserted into the versioned table and added to the live list
     * in one transaction, without removing existing live rows.
     */
    private suspend fun syncCollections(scope: CollectionScope, page: List<VersionedListedCollection>, keepRemoved: Boolean) {
        if(page.isNotEmpty()) {
            val mapped = page.map { collectionMapper(it.toListedCollection()) }
            database.withTransaction {
                dao.upsertAll(page)
                repository.insertAll(mapped)
            }
        } else {
            repository.deleteByScope(scope.name)
        }
    }

    /**
     * Returns -1L when the newest stored version already matches the live rows. Otherwise it
     * returns whatever the transaction yields after replacing the scope's live rows with that
     * version.
     */
    suspend fun checkForChanges(scopeName: String): Any {
        val latest = dao.getLatestVersionCollections(Int.MAX_VALUE, scopeName).map { collectionMapper(it.toListedCollection()) }
        val live = repository.dao.getListedCollectionsLimited(if(latest.size < 1) 1 else latest.size, scopeName)
        if(latest == live) {
            Log.d(ListedCollectionMediator::class.java.simpleName, "INFO collections unchanged $scopeName (${latest.size} ${live.size})")
            return -1L
        }
        Log.d(ListedCollectionMediator::class.java.simpleName, "INFO collections are changed $scopeName")
        return database.withTransaction {
            repository.deleteByScope(scopeName)
            repository.insertAll(latest)
        }
    }

}
