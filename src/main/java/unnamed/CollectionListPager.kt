/*
 * Keeps the list's filter, sort order, chosen repository and load job in atomic references, and
 * drives paging through a Pager built in the constructor. setLoadState launches the Pager's load
 * on the main dispatcher. The Pager calls back into loadList, which turns the viewing user's
 * space, filter and sort into a ListingScope, creates a loader and stores it as the selection. The
 * companion functions work on a repository passed in: refreshList skips recent syncs, and
 * loadSilently starts a background load.
 */
package unnamed

import android.util.Log
import com.telsavia.database.listing.ListedCollection
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/** The collections of the viewing user's space a list screen shows: its filter and sort, paged by [stateMachine]. */
class CollectionListPager {
    @JvmField val repoFactory: LoaderFactory
    @JvmField val viewingUser: ScopeStateHolder
    @JvmField val scope: CoroutineScope
    @JvmField val errorHandler: ErrorReporter
    @JvmField val defaultSortOrder: SortOrder
    /**
     * When null, loadList always shows the empty list.
     */
    @JvmField val filterCallback: ((UserSpace, FilterState, SortOrder) -> ListingScope)?
    @JvmField val filter: AtomicReference<FilterState>
    @JvmField val sortOrder: AtomicReference<SortOrder>
    @JvmField val selection: AtomicReference<Any?>
    @JvmField val errorRef: AtomicReference<Any?>
    @JvmField val stateMachine: Pager<ListedCollection, CollectionDisplayModel>
    @JvmField val loading: StateFlow<LoadState>
    @JvmField val refreshing: StateFlow<Boolean>
    /**
     * Holds the Job of the latest load; setLoadState replaces it and cancels the old one.
     */
    @JvmField val currentJob: AtomicReference<Any?>

    constructor(
        repoFactory: LoaderFactory,
        mapper: Any?,
        viewingUser: ScopeStateHolder,
        scope: CoroutineScope,
        errorHandler: ErrorReporter,
        defaultSortOrder: SortOrder,
        autoSyncUpdates: Boolean,
        filterCallback: ((UserSpace, FilterState, SortOrder) -> ListingScope)?
    ) {
        this.repoFactory = repoFactory
        this.viewingUser = viewingUser
        this.scope = scope
        this.errorHandler = errorHandler
        this.defaultSortOrder = defaultSortOrder
        this.filterCallback = filterCallback
        this.filter = AtomicReference(FilterState.OWNED_BY_ME)
        this.sortOrder = AtomicReference(defaultSortOrder)
        this.selection = AtomicReference(null)
        this.errorRef = AtomicReference(null)
        // The merged lambdas' cases for this list (MultiActionLambda 26, Transform 3, DispatchLambda2 3,
        // CaseDispatchLambda 18), written here until those classes are in the build.
        val reducer = { filter.get() == FilterState.NOT_OWNED_BY_ME }
        val listSource: suspend (ListedCollection) -> CollectionDisplayModel = { it.toDisplayModel(reducer(), autoSyncUpdates) }
        // The message embeds the two AtomicReferences, whose toString shows their values at the
        // moment the message is built.
        val transitionPolicy = { code: Int? -> errorHandler.logMessage(code, "reading user collections ($filter $sortOrder)", null) }
        // The Pager's hook for starting a list: the state argument is ignored and every call
        // builds a fresh repository through loadList.
        val errorFormatter = { _: LoadState, listener: LoadStateListener -> loadList(listener) }
        this.stateMachine = Pager(transitionPolicy, listSource, errorFormatter, scope)
        this.loading = this.stateMachine.loadState
        this.refreshing = this.stateMachine.refreshState
        this.currentJob = AtomicReference(null)
    }

    /**
     * The paged rows of the listing the user's current space, filter and sort name; without a
     * space the list is empty. The listing's repository is kept as the current selection.
     */
    private fun loadList(listener: LoadStateListener): Any? {
        val current = viewingUser.createSpaceInfo()
        val factory = filterCallback
        // With no space or no filterCallback, the listener is told the list is empty and an empty
        // flow is returned, leaving selection unchanged.
        if (current == null || factory == null) {
            Log.d(CollectionListPager::class.java.simpleName, "INFO show empty collections list")
            listener.onEmpty()
            return emptyFlow<Any>()
        }
        val spec = factory(current, filter.get(), sortOrder.get())
        val repo = repoFactory.createLoader(spec, errorHandler)
        Log.d(CollectionListPager::class.java.simpleName, "INFO create new collections list repo ${spec.scopeName()} $sortOrder $filter")
        // The newest repository replaces the previous selection before its pages are requested.
        selection.set(repo)
        return repo.getPagedCollections(listener)
    }

    fun showLoading() {
        setLoadState(LoadState.LOADING)
    }

    fun setLoadState(loading: LoadState) {
        val currentJob = this.currentJob
        val dispatcher = Dispatchers.Main
        // Start the new load and cancel the one it replaces
        val andSet = currentJob.getAndSet(this.scope.launch(dispatcher) { stateMachine.load(loading) }) as Job?
        if (andSet != null) {
            andSet.cancel(null)
        }
    }

    fun setRefreshing() {
        setLoadState(LoadState.REFRESHING)
    }

    companion object {
        @JvmStatic
        suspend fun refreshList(
            callback: LoadStateListener,
            repo: CollectionListingRepository,
            viewModel: CollectionListPager,
            state: (LoadState) -> Unit,
            force: Boolean
        ): Any {
            val filter = viewModel.filter
            val sortOrder = viewModel.sortOrder
            val message = "INFO LIST_REFRESH ! $filter $sortOrder"
            Log.d(CollectionListPager::class.java.simpleName, message)
            val lastSync = repo.getActiveVersionInfo()
            // With a last sync 300000 ms ago, 300000 is at most 600000, so the callback is told
            // loading finished and nothing is fetched; at 700000 ms, or with no recorded sync, the
            // refresh runs.
            val currentTimeMillis = System.currentTimeMillis()
            // Unless forced, skip the refresh when the last sync is at most ten minutes old
            if (!force && lastSync != null && currentTimeMillis - lastSync.latestVersionAt <= 600000L) {
                callback.onLoadFinished()
                return Unit
            }
            val current = repo.getActiveVersion()
            val outcome = repo.refreshCollections(1, null, true, callback)
            val error = outcome.error
            if (error != null) {
                // On error the failure is only logged and the load state is left alone.
                viewModel.errorHandler.logThrowable("manual refreshing", error)
            } else {
                val currentMessage = "INFO LIST_REFRESH current ! $current"
                Log.d(CollectionListPager::class.java.simpleName, currentMessage)
                val resultMessage = "INFO LIST_REFRESH result ! $outcome"
                Log.d(CollectionListPager::class.java.simpleName, resultMessage)
                // An unchanged scope means the refresh brought nothing new, so no reread is
                // requested; otherwise state receives REFRESHING.
                if (outcome.scope == current) {
                    Log.d(CollectionListPager::class.java.simpleName, "INFO LIST_REFRESH do not read")
                } else {
                    Log.d(CollectionListPager::class.java.simpleName, "INFO LIST_REFRESH read ")
                    state(LoadState.REFRESHING)
                }
            }
            return Unit
        }

        @JvmStatic
        suspend fun loadSilently(
            viewModel: CollectionListPager,
            repo: CollectionListingRepository?,
            state: (LoadState) -> Unit,
            callback: LoadStateListener
        ): Any {
            // Without a repository the callback is finished at once and nothing is launched.
            if (repo == null) {
                Log.d(
                    CollectionListPager::class.java.simpleName,
                    "INFO silent load collections list (no repo)"
                )
                callback.onLoadFinished()
                return Unit
            }
            // Read before launching, so the silent load sees whether the Pager was refreshing when
            // this was called.
            val refreshing = viewModel.stateMachine.loadState.value == LoadState.REFRESHING
            val scope = viewModel.scope
            val dispatcher = Dispatchers.IO
            // Runs on the IO dispatcher; this function returns without waiting for it.
            scope.launch(dispatcher) { silentLoadCollections(callback, repo, viewModel, state, refreshing) }
            return Unit
        }
    }
}
