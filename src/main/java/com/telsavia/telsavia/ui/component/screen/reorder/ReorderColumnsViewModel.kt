/*
 * Holds the state of the column-reorder screen for one collection. startReorder resets everything,
 * stores the collection id and marks the pager LOADING; the pager's source reads that id each time
 * it builds a flow and yields an empty flow while it is blank. The coroutine started in init hands
 * this view model to reorderColumns. finish posts a collection refresh only when pendingRefresh is
 * set, navigates back and then resets, leaving the model blank for the next startReorder.
 */
package com.telsavia.telsavia.ui.component.screen.reorder

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.telsavia.commons.data.Column
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Navigator
import unnamed.PagedFlowFactory
import unnamed.Pager
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.reorderColumns
import unnamed.updateLoadState

@HiltViewModel
class ReorderColumnsViewModel @Inject constructor(
    val repository: PagedFlowFactory,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {
    /**
     * Collection whose columns are listed; a blank value makes the pager's source return an empty
     * flow instead of calling the repository.
     */
    val collectionId: AtomicReference<String> = AtomicReference("")
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow: StateFlow<LoadState> = loadState.asStateFlow()
    val loadStateMutable: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()
    /**
     * Marks that the column order changed; finish reads and clears it in one getAndSet, so one set
     * flag yields at most one refresh event.
     */
    val pendingRefresh: AtomicBoolean = AtomicBoolean()

    init {
        viewModelScope.launch(Dispatchers.Default) { reorderColumns(this@ReorderColumnsViewModel) }
    }

    /**
     * The first lambda logs a read failure with its code, the second maps each column to itself,
     * and the third builds the source flow from the current collectionId.
     */
    val pager = Pager<Column, Column>(
        { code -> error.logMessage(code, "reading collection columns", null) },
        { it },
        { _, listener -> collectionId.get().takeIf { it.isNotBlank() }?.let { repository.createPagedFlow(it, listener) } ?: emptyFlow<PagingData<Column>>() },
        viewModelScope,
    )
    val items = pager.state

    /**
     * Returns every piece of state to its start: blank id, cleared flag, both load states IDLE and
     * an empty pager.
     */
    private fun reset() {
        collectionId.set("")
        pendingRefresh.set(false)
        loadStateMutable.update { LoadState.IDLE }
        loadState.update { LoadState.IDLE }
        pager.clear()
    }

    fun startReorder(id: String) {
        // Resetting first keeps a refresh flag or load state left from an earlier collection from
        // carrying over.
        reset()
        collectionId.set(id)
        // The id is stored before the pager is marked LOADING, so the flow source reads the new id
        // rather than a blank one.
        pager.updateLoadState(LoadState.LOADING)
    }

    fun finish() {
        val id = collectionId.get()
        if (pendingRefresh.getAndSet(false)) {
            Log.d("ReorderColumnsViewModel", "INFO refresh order for $id")
            refresher.post(
                RefreshEvent(
                    RefreshType.COLLECTION, null,
                    id, null, null, null, null, null, null, null, null, null, null, null, 0,
                )
            )
        } else {
            Log.d("ReorderColumnsViewModel", "INFO refresh order of $id not needed")
        }
        // every optional argument keeps its default
        navigator.navigateBack()
        // Runs after navigateBack, once the id has already been used for the refresh event.
        reset()
    }
}
