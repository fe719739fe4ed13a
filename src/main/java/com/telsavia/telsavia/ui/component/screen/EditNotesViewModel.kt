/*
 * Backs a notes editor. The editor pushes each edited batch through deltaSubmitted into
 * deltasState, and combinedState compares it with contentState to report whether there are unsaved
 * edits. saveDeltas sends the current batch to submitDeltas. submitDeltas marks loadState LOADING
 * and writes the batch with updateNotes on the IO dispatcher, under the ids held in collectionId
 * and itemId. On success, listeners are refreshed and the screen navigates back. On failure,
 * loadState returns to IDLE and the exception goes to handleExceptionFailure with the error
 * reporter.
 */
package com.telsavia.telsavia.ui.component.screen

import unnamed.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.CollectionRepository
import unnamed.CollectionService
import unnamed.DeltaBatch
import kotlinx.coroutines.Dispatchers
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Navigator
import unnamed.NotesEditorViewModel
import unnamed.combineStateFlows
import unnamed.handleExceptionFailure
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class EditNotesViewModel(
    val notesRepo: CollectionRepository,
    val collectionsRepo: CollectionService,
    val nav: Navigator,
    val analyticsManager: AnalyticsLogger,
    val refresher: EventSink,
    val error: ErrorReporter,
) : ViewModel(), NotesEditorViewModel {

    val loadState = MutableStateFlow(LoadState.IDLE)

    override val loadStateFlow: StateFlow<LoadState> = loadState.asStateFlow()

    /**
     * This is the baseline that combinedState compares deltasState against.
     */
    val contentState = MutableStateFlow(DeltaBatch(emptyList()))
    val deltasState = MutableStateFlow(DeltaBatch(emptyList()))
    override val deltasFlow = deltasState.asStateFlow()

    // True while the edited deltas differ from the loaded content
    val combinedState = combineStateFlows(contentState, deltasState, viewModelScope) { saved, edited ->
        saved != edited
    }
    override val content: StateFlow<Boolean> get() = combinedState

    val requestCounter = AtomicLong(0)
    val collectionId = AtomicReference("")
    val itemId = AtomicReference("")
    val loadedNotes = AtomicReference<DeltaBatch?>(null)
    val pendingDeltas = AtomicReference<DeltaBatch?>(null)

    override fun deltaSubmitted(deltas: DeltaBatch) {
        // The compare-and-set is retried until it lands, so the new batch replaces any value
        // another thread wrote in between. The end result is the same as assigning deltas.
        do {
            val current = deltasState.value
        } while (!deltasState.compareAndSet(current, deltas))
    }

    override fun saveDeltas() {
        submitDeltas(deltasState.value)
    }

    override fun onBack() {
        nav.navigateBack()
    }

    override fun submitDeltas(deltas: DeltaBatch) {
        // The same deltas are not submitted twice in a row
        if (pendingDeltas.getAndSet(deltas) == deltas) {
            // For example, if batch A is submitted and then A again before the first coroutine
            // clears pendingDeltas, the second call returns here. Once pendingDeltas is back to
            // null, A can be sent again.
            return
        }

        do {
            // This uses the same retry loop as deltaSubmitted, so LOADING is set whatever the
            // previous state was.
            val current = loadState.value
        } while (!loadState.compareAndSet(current, LoadState.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // collectionId and itemId are read when the coroutine runs, not when submitDeltas
                // was called.
                collectionsRepo.updateNotes(collectionId.get(), itemId.get(), deltas)
                // This is inside runCatching after the update, so an exception from updateNotes
                // skips it here and the batch is cleared in onFailure instead.
                pendingDeltas.set(null)
            }.onSuccess {
                refresher.refresh()
                // The note is saved: the editor leaves its saving state and closes.
                loadState.value = LoadState.IDLE
                nav.navigateBack()
            }.onFailure {
                pendingDeltas.set(null)
                loadState.value = LoadState.IDLE
            }.handleExceptionFailure(error)
        }
    }
}
