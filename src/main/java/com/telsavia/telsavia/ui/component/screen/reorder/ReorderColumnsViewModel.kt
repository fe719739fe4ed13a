package com.telsavia.telsavia.ui.component.screen.reorder

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import unnamed.AnalyticsEventType
import unnamed.CaseDispatchLambda
import unnamed.CloseableResource
import unnamed.CollectionRepository
import unnamed.DispatchLambda2
import unnamed.Dispatchers2
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Logger
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.Pager
import unnamed.ReadOnlyStateFlow
import unnamed.RefreshEvent
import unnamed.ReorderColumnsCoroutine
import unnamed.SnackbarHelper
import unnamed.ValueProvider
import unnamed.launch
import unnamed.scope
import unnamed.update
import unnamed.updateLoadState

@HiltViewModel
class ReorderColumnsViewModel @Inject constructor(
    val repository: CollectionRepository,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorHandler
) : CloseableResource() {
    val collectionId: AtomicReference<String> = AtomicReference("")
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    /**
     * This view exposes loadState; startReorder and finish reset both flows.
     */
    val loadStateFlow: ReadOnlyStateFlow<LoadState> = ReadOnlyStateFlow(loadState)
    val loadStateMutable: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(refreshingState)
    val pendingRefresh: AtomicBoolean = AtomicBoolean()

    init {
        scope.launch(Dispatchers2.Default, block = ReorderColumnsCoroutine(this, null))
    }

    val pager = Pager(
        CaseDispatchLambda(this, 6),
        ValueProvider(null),
        DispatchLambda2(this, 21),
        scope,
    )
    val items = pager.state

    /**
     * Called at both start and end of a reorder, so no id, pending refresh or pager state carries
     * over from one reorder to the next.
     */
    private fun reset() {
        collectionId.set("")
        pendingRefresh.set(false)
        loadStateMutable.update { LoadState.IDLE }
        loadState.update { LoadState.IDLE }
        pager.restartTknldr()
    }

    fun startReorder(id: String) {
        // Reset comes first so a pendingRefresh left from an earlier reorder cannot trigger a
        // refresh for this id.
        reset()
        collectionId.set(id)
        // The id is set before the pager moves to LOADING, so the load works with the new id.
        pager.updateLoadState(LoadState.LOADING)
    }

    fun finish() {
        // Read before reset clears it at the end of this method.
        val id = collectionId.get()
        // getAndSet reads and clears the flag in one atomic step, so each pending flag sends at
        // most one refresh, even if finish runs twice.
        if (pendingRefresh.getAndSet(false)) {
            Logger.d("ReorderColumnsViewModel", "INFO refresh order for $id")
            refresher(
                RefreshEvent(
                    type = AnalyticsEventType.COLLECTION,
                    id = id,
                )
            )
        } else {
            Logger.d("ReorderColumnsViewModel", "INFO refresh order of $id not needed")
        }
        // 15: every optional argument keeps its default
        SnackbarHelper.show(navigator, 0, false, null, false, 15)
        // Clears state only after the refresh event has been built from the id.
        reset()
    }
}
