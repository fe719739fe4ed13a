package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.RoomSQLiteQuery
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.ListedCollection
import kotlinx.coroutines.flow.Flow

/**
 * Repository that reads and refreshes the collections of one listing scope.
 */
@OptIn(ExperimentalPagingApi::class)
class CollectionListingRepository(
    private val pageSize: Int,
    val loader: ListingScope,
    val collectionsDao: ListedCollectionDao,
    val scopedVersionDao: ScopedVersionDao,
    private val mediatorFactory: CollectionStoreFactory,
    val database: AppDatabase,
    private val log: LogStore,
) {
    /**
     * Snapshot of the active version for the stored scope.
     */
    suspend fun getActiveVersion(): CollectionScope? {
        // Reads the active version only; returns null when the scope has no active version row.
        val scopeName = loader.scopeName()
        return scopedVersionDao.getActiveVersion(scopeName)?.scope
    }

    /**
     * Returns the latest known version of local data. If [ListingScope.isUserScope] this is always 1.
     */
    suspend fun getScopeVersion(): Long {
        // User scopes report version 1 without creating a mediator, calling prepare or checking
        // for changes.
        if (loader.isUserScope()) {
            return 1L
        }
        // Built with a pager nobody shows, so this version check reports no load state to anyone.
        val mediator =
            mediatorFactory.create(
                loader.scopeName(),
                loader,
                unnamed.Pager<Any, Any>({}, { it }, { _, _ -> null }, kotlinx.coroutines.GlobalScope),
            )
        val scopeName = loader.scopeName()
        return mediator.checkForChanges(scopeName) as Long
    }

    /**
     * Every call creates a separate store, so two collectors of two flows never share one.
     */
    fun getPagedCollections(stateListener: LoadStateListener): Flow<PagingData<ListedCollection>> {
        log.info("LISTING read ${loader.scopeName()}")

        // The same store instance is both the RemoteMediator and the factory for every
        // PagingSource, so network refreshes and local reads for this flow go through one object.
        val store =
            mediatorFactory.create(
                loader.scopeName(),
                loader,
                stateListener,
            )

        // Placeholders are off, so the PagingData holds only loaded rows. Paging calls
        // pagingSourceFactory again after each invalidation, and it must hand back a new source
        // every time.
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = store,
            pagingSourceFactory = { store.getPagingSource() },
        ).flow
    }

    /**
     * Executes an instant, single page query for the first [limit] collections of the active version
     * of the scope, without going through paging.
     */
    fun queryCollections(limit: Int): List<ListedCollection> {
        val scopeName = loader.scopeName()
        // Precondition: collectionsDao must be a CollectionDaoImpl, or this cast throws
        // ClassCastException. Its db and converters are used directly below.
        val dao = collectionsDao as ListedCollectionDaoImpl
        // Only rows whose version is marked active for this scope are returned. With no active
        // version the subquery is empty and so is the result. In SQLite, rows with a NULL
        // orderIndex sort before all others.
        val query =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version IN (SELECT scope_version FROM scoped_version_table WHERE scope_name = ? AND active = 1) ORDER BY orderIndex LIMIT ?",
                3,
            )
        // The scope name fills both the outer filter and the subquery. The two bindings must stay
        // equal, or rows of another scope's active version could match.
        query.bindString(1, scopeName)
        query.bindString(2, scopeName)
        // A limit of 0 yields an empty list. SQLite treats a negative LIMIT as no limit.
        query.bindLong(3, limit.toLong())
        // This is a blocking read on the caller's thread; the DAO's reader frees the query.
        val collections = dao.versionedRows(query)
        // Conversion happens after the cursor is closed, so it works only on the copied entities.
        // Order and size are kept.
        return collections.map {
            it.toListedCollection()
        }
    }

    /**
     * Triggers a full network refetch of the scope into its next version.
     *
     * @param maxPages once [maxPages] is reached, refresh will stop fetching.
     * @param capacity passed on to every page load.
     */
    suspend fun refreshCollections(
        maxPages: Int,
        capacity: Int?,
        makeLive: Boolean,
        stateListener: LoadStateListener,
    ): RefreshResult {
        val scopeName = loader.scopeName()
        log.info("LISTING % refresh scope=$scopeName makeLive=$makeLive")

        // The outer catch covers failures before a target version exists: mediator creation and
        // the stored-version lookup.
        return try {
            val mediator =
                mediatorFactory.create(
                    scopeName,
                    loader,
                    stateListener,
                )

            // The next version of the scope, which the refreshed pages belong to.
            val fakeScope =
                CollectionScope(
                    (scopedVersionDao.getActiveVersion(scopeName)?.scope?.version ?: 0L) + 1L,
                    scopeName,
                )

            // Worked example of the target version: stored version 4 gives 5, and no stored
            // version gives 1.
            try {
                // The first page uses the initial key, no entity and no previous key. A failure
                // returns at once with the target scope and its error, and no further page is
                // requested.
                var response =
                    when (val first = mediator.fetchPage(LoadType.REFRESH, null, fakeScope, IndexedCursor.INITIAL, null, makeLive, capacity)) {
                        is MediatorSuccessResult -> first
                        is MediatorErrorResult -> return RefreshResult(fakeScope, first.error)
                    }

                // The first page counts as page 1, so maxPages of 1 or less loads only that page.
                // With maxPages = 3, pages 1, 2 and 3 load and then the loop stops.
                if (response.hasMore && 2 <= maxPages) {
                    // The entity from the first page is passed to every later page load.
                    val entity = response.entity
                    var pageCount = 2
                    while (response.hasMore) {
                        val keys = response.keys
                        // If hasMore is true but there is no next key, the loop ends and the
                        // refresh still counts as a success.
                        val key = keys.next ?: break
                        // The current key of the page just loaded is passed as the previous key of
                        // the next page.
                        when (val next = mediator.fetchPage(LoadType.REFRESH, entity, fakeScope, key, keys.current, makeLive, capacity)) {
                            is MediatorSuccessResult -> response = next
                            is MediatorErrorResult -> return RefreshResult(fakeScope, next.error)
                        }
                        // The check runs after the load, so page number maxPages is fetched before
                        // stopping.
                        if (pageCount == maxPages) {
                            break
                        }
                        // pageCount always equals the number of pages loaded so far, including the
                        // first.
                        pageCount++
                    }
                }

                // Success carries the target scope and no error, whether the page limit or the end
                // of data stopped the loop.
                RefreshResult(fakeScope)
            } catch (e: Exception) {
                // Exceptions thrown during page loads are still reported against the target
                // version.
                RefreshResult(fakeScope, e)
            }
        } catch (e: Exception) {
            // Version -1 marks a failure that happened before any target version was computed.
            val fallbackScope = CollectionScope(-1L, loader.scopeName())
            RefreshResult(fallbackScope, e)
        }
    }

    /**
     * Returns the active version of the scope together with its requested time, or null if the scope
     * has no active version.
     */
    suspend fun getActiveVersionInfo(): ScopedVersionState? =
        scopedVersionDao.getActiveVersion(loader.scopeName())?.let { scoped ->
            ScopedVersionState(scoped.scope, scoped.loadedAt)
        }
}
