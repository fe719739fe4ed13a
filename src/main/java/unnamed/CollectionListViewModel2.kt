package unnamed

import java.util.concurrent.atomic.AtomicReference

class CollectionListViewModel2 {
    @JvmField val repoFactory: LoaderFactory
    @JvmField val viewingUser: AccountProvider
    @JvmField val scope: se2
    @JvmField val errorHandler: ErrorHandler
    @JvmField val defaultSortOrder: CollectionSort
    @JvmField val filterCallback: Callback3?
    @JvmField val filter: AtomicReference<FilterState>
    @JvmField val sortOrder: AtomicReference<CollectionSort>
    @JvmField val selection: AtomicReference<Any?>
    @JvmField val errorRef: AtomicReference<Any?>
    @JvmField val stateMachine: StateMachine2
    @JvmField val loading: f0a
    @JvmField val refreshing: f0a
    @JvmField val currentJob: AtomicReference<Any?>

    constructor(
        repoFactory: LoaderFactory,
        mapper: CollectionItemMapper,
        viewingUser: AccountProvider,
        scope: se2,
        errorHandler: ErrorHandler,
        defaultSortOrder: CollectionSort,
        autoSyncUpdates: Boolean,
        filterCallback: Callback3?
    ) {
        this.repoFactory = repoFactory
        this.viewingUser = viewingUser
        this.scope = scope
        this.errorHandler = errorHandler
        this.defaultSortOrder = defaultSortOrder
        this.filterCallback = filterCallback
        // A new list starts on the OWNED_BY_ME filter and the given default sort order.
        this.filter = AtomicReference(FilterState.OWNED_BY_ME)
        this.sortOrder = AtomicReference(defaultSortOrder)
        this.selection = AtomicReference(null)
        this.errorRef = AtomicReference(null)
        val reducer = MultiActionLambda(this@CollectionListViewModel2, 0x1a)
        val transform = Transform(reducer, autoSyncUpdates, 0x3)
        val listSource = ListSourceAdapter(transform, 0)
        val transitionPolicy = DispatchLambda2(this@CollectionListViewModel2, 3)
        val errorFormatter = CaseDispatchLambda(this@CollectionListViewModel2, 0x12)
        this.stateMachine = StateMachine2(transitionPolicy, listSource, errorFormatter, scope)
        this.loading = this.stateMachine.loadState
        this.refreshing = this.stateMachine.refreshState
        this.currentJob = AtomicReference(null)
    }

    fun showLoading() {
        // Goes through the same path as refreshing, so it also cancels any load still running.
        setLoadState(LoadState.LOADING)
    }

    fun setLoadState(loading: LoadState) {
        val currentJob = this.currentJob
        val dispatcher = sl3.a
        val task = LoadStateTask(this@CollectionListViewModel2, loading, null)
        // Start the new load and cancel the one it replaces
        val andSet = currentJob.getAndSet(db8.V(this.scope, dispatcher, 0, task, 2)) as md6?
        if (andSet != null) {
            andSet.l(null)
        }
    }

    fun setRefreshing() {
        setLoadState(LoadState.REFRESHING)
    }

    companion object {
        @JvmStatic
        suspend fun refreshList(
            callback: RefreshCallback,
            repo: CollectionsRepository,
            viewModel: CollectionListViewModel2,
            state: LoadStateSink,
            force: Boolean
        ): Any {
            val filter = viewModel.filter
            val sortOrder = viewModel.sortOrder
            // AtomicReference prints its current value, so the log shows the filter and sort in
            // effect.
            val message = "INFO LIST_REFRESH ! $filter $sortOrder"
            AppLog.d(CollectionListViewModel2::class.java.simpleName, message)
            // A null lastSync always refreshes. With the 600000 ms limit, a sync 600000 ms old is
            // skipped and one 600001 ms old refreshes; a clock set back gives a negative gap,
            // which also skips.
            val lastSync = repo.lastSync()
            val currentTimeMillis = System.currentTimeMillis()
            // Unless forced, skip the refresh when the last sync is at most ten minutes old
            if (!force && lastSync != null && currentTimeMillis - lastSync.timestamp <= 600000L) {
                callback.onDone()
                return ruc.a
            }
            // Read before loading so the loaded state can be compared with what was shown before.
            val current = repo.current()
            val outcome = RepoLoader.load(repo, 1, true, callback)
            val error = outcome.error
            // On failure the error is only reported and REFRESHING is not emitted.
            if (error != null) {
                viewModel.errorHandler.report("manual refreshing", error)
            } else {
                val currentMessage = "INFO LIST_REFRESH current ! $current"
                AppLog.d(CollectionListViewModel2::class.java.simpleName, currentMessage)
                val resultMessage = "INFO LIST_REFRESH result ! $outcome"
                AppLog.d(CollectionListViewModel2::class.java.simpleName, resultMessage)
                // When the state matches the earlier one and nothing changed, the list is not
                // re-read.
                if (outcome.state == current && !outcome.changed) {
                    AppLog.d(CollectionListViewModel2::class.java.simpleName, "INFO LIST_REFRESH do not read")
                } else {
                    AppLog.d(CollectionListViewModel2::class.java.simpleName, "INFO LIST_REFRESH read ")
                    CommonExt.emit(state, LoadState.REFRESHING)
                }
            }
            return ruc.a
        }

        @JvmStatic
        suspend fun loadSilently(
            viewModel: CollectionListViewModel2,
            repo: CollectionsRepository?,
            state: LoadStateSink,
            callback: RefreshCallback
        ): Any {
            // Without a repository the callback completes at once and nothing is launched.
            if (repo == null) {
                AppLog.d(
                    CollectionListViewModel2::class.java.simpleName,
                    "INFO silent load collections list (no repo)"
                )
                callback.onDone()
                return ruc.a
            }
            // When a refresh is already under way the repository is not invalidated, and the task
            // is told so through the last argument.
            val refreshing = viewModel.stateMachine.loadState.value == LoadState.REFRESHING
            if (!refreshing) {
                repo.invalidate()
            }
            val scope = viewModel.scope
            val dispatcher = sl3.c
            val task = SilentLoadTask(callback, repo, viewModel, state, null, refreshing)
            // Launched without waiting, so this returns before the silent load finishes.
            db8.V(scope, dispatcher, 0, task, 2)
            return ruc.a
        }
    }
}
