package com.telsavia.telsavia.ui.component.screen

import unnamed.ActivityCreationRepository
import unnamed.CloseableResource
import unnamed.DeltaBatch
import unnamed.Dispatchers
import unnamed.EducatorActivityRepository
import unnamed.EmptyList
import unnamed.ErrorHandler
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.NotesEditorViewModel
import unnamed.ReadOnlyStateFlow
import unnamed.StateFlow
import unnamed.handleExceptionFailure
import unnamed.launch
import unnamed.viewModelScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Activity creation screen. The editor's load state, content flag and deltas map to the submit
 * state, validity and draft deltas.
 */
class EducatorCreateActivityViewModel(
    val repo: ActivityCreationRepository,
    val activityRepo: EducatorActivityRepository,
    val navigator: Navigator,
    val error: ErrorHandler,
) : CloseableResource(), NotesEditorViewModel {

    val submitState = MutableStateFlow(LoadState.IDLE)
    val submitFlow = ReadOnlyStateFlow(submitState)

    val draftState = MutableStateFlow(DeltaBatch(EmptyList))
    val draftDeltasState = MutableStateFlow(DeltaBatch(EmptyList))
    val draftDeltasFlow = ReadOnlyStateFlow(draftDeltasState)

    val validState = MutableStateFlow(false)
    val validFlow = ReadOnlyStateFlow(validState)

    val titleRef = AtomicReference("")

    override val loadStateFlow: StateFlow<LoadState>
        get() = submitFlow

    override val content: StateFlow<Boolean>
        get() = validFlow

    override val deltasFlow
        get() = draftDeltasFlow

    /**
     * Stores the batch, then marks the form valid only when the batch is not empty.
     */
    override fun deltaSubmitted(deltas: DeltaBatch) {
        do {
            val current = draftDeltasState.value
        } while (!draftDeltasState.compareAndSet(current, deltas))
        do {
            val current = validState.value
        } while (!validState.compareAndSet(current, !deltas.isEmpty()))
    }

    /**
     * The draft is read when the coroutine runs, so it can include edits made after this call.
     */
    override fun saveDeltas() {
        viewModelScope.launch(Dispatchers.Default) {
            activityRepo.saveDraft(draftDeltasState.value)
        }
    }

    /**
     * Sets LOADING and hides the keyboard before running the action on IO. Failures go to the
     * error handler.
     */
    fun submitWith(action: suspend () -> Unit) {
        do {
            val current = submitState.value
        } while (!submitState.compareAndSet(current, LoadState.LOADING))
        navigator.keyboard.hide()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                action()
            }.handleExceptionFailure(error)
        }
    }

    /**
     * Back submits instead of navigating, creating the activity from the current title and draft.
     */
    override fun onBack() {
        submitWith {
            repo.createActivity(titleRef.get(), draftDeltasState.value)
        }
    }

    /**
     * Shares submitState with submitWith, so either call shows LOADING.
     */
    override fun submitDeltas(deltas: DeltaBatch) {
        do {
            val current = submitState.value
        } while (!submitState.compareAndSet(current, LoadState.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                activityRepo.updateInstructions(deltas)
            }.handleExceptionFailure(error)
        }
    }
}
