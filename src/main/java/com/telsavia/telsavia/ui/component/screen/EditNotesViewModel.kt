package com.telsavia.telsavia.ui.component.screen

import unnamed.AnalyticsLogger
import unnamed.CloseableResource
import unnamed.CollectionRepository
import unnamed.CollectionService
import unnamed.DeltaBatch
import unnamed.Dispatchers
import unnamed.EmptyList
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.NotesEditorViewModel
import unnamed.ReadOnlyStateFlow
import unnamed.StateFlow
import unnamed.combineStateFlows
import unnamed.goBack
import unnamed.handleExceptionFailure
import unnamed.launch
import unnamed.viewModelScope
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Notes editor for a collection. Edits go into deltasState and are compared with contentState, so
 * `content` is true while they differ.
 */
class EditNotesViewModel(
    val notesRepo: CollectionRepository,
    val collectionsRepo: CollectionService,
    val nav: Navigator,
    val analyticsManager: AnalyticsLogger,
    val refresher: EventSink,
    val error: ErrorHandler,
) : CloseableResource(), NotesEditorViewModel {

    val loadState = MutableStateFlow(LoadState.IDLE)

    override val loadStateFlow: StateFlow<LoadState> = ReadOnlyStateFlow(loadState)

    val contentState = MutableStateFlow(DeltaBatch(EmptyList))
    val deltasState = MutableStateFlow(DeltaBatch(EmptyList))
    override val deltasFlow = ReadOnlyStateFlow(deltasState)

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

    /**
     * Replaces the edited batch with the latest one. The loop retries only if another writer
     * changed the value between the read and the set, so the result is always `deltas`.
     */
    override fun deltaSubmitted(deltas: DeltaBatch) {
        do {
            val current = deltasState.value
        } while (!deltasState.compareAndSet(current, deltas))
    }

    override fun saveDeltas() {
        submitDeltas(deltasState.value)
    }

    override fun onBack() {
        nav.goBack()
    }

    override fun submitDeltas(deltas: DeltaBatch) {
        // The same deltas are not submitted twice in a row
        if (pendingDeltas.getAndSet(deltas) == deltas) {
            return
        }

        // LOADING is set before the IO work is launched, so loadStateFlow shows it as soon as this
        // call returns.
        do {
            val current = loadState.value
        } while (!loadState.compareAndSet(current, LoadState.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                collectionsRepo.updateNotes(deltas)
                // This is inside runCatching after the update, so an exception from updateNotes
                // leaves the batch pending.
                pendingDeltas.set(null)
            }.onSuccess {
                // Refresh runs only on success. Failures go to the error handler instead.
                refresher.refresh()
            }.handleExceptionFailure(error)
        }
    }
}
