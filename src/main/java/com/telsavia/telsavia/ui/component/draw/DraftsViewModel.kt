package com.telsavia.telsavia.ui.component.draw

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.BooleanState
import unnamed.DraftsState
import unnamed.DraftStore
import unnamed.DraftListItem
import unnamed.LoadDraftsAction
import unnamed.DeleteSelectedDraftsTask
import com.telsavia.telsavia.ui.component.screen.menu.context.ContextMenuFlag
import unnamed.Navigator
import unnamed.RefreshType
import unnamed.EventSink

class DraftsViewModel(
    @JvmField val draftCache: DraftStore,
    private val navigator: Navigator,
    refresher: EventSink
) : ViewModel() {

    private val draftSelection = MutableStateFlow<DraftListItem?>(null)

    private val selectedDraft: MutableStateFlow<DraftsState?> =
        MutableStateFlow<DraftsState?>(null)
    val selectedDraftFlow: StateFlow<DraftsState?> =
        selectedDraft.asStateFlow()

    /**
     * Computed once from the cache size at construction. Later refreshes and clicks change it only
     * through the updates below.
     */
    private val emptyState: MutableStateFlow<BooleanState> =
        MutableStateFlow(BooleanState(draftCache.drafts.get().size == 0))
    val emptyStateFlow: StateFlow<BooleanState> =
        emptyState.asStateFlow()

    private val isLoading: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> =
        isLoading.asStateFlow()

    val drafts: MutableStateFlow<List<DraftListItem>> =
        MutableStateFlow(listOf())
    val draftsFlow: StateFlow<List<DraftListItem>> =
        drafts.asStateFlow()

    private val selectionMode = MutableStateFlow<Boolean>(false)
    val selectionModeFlow: StateFlow<Boolean> =
        selectionMode.asStateFlow()

    private val anySelected = MutableStateFlow<Boolean>(false)
    val anySelectedFlow: StateFlow<Boolean> =
        anySelected.asStateFlow()

    private val lastRefreshTime: MutableStateFlow<Long> =
        MutableStateFlow(0L)
    private val lastRefreshTimeFlow: StateFlow<Long> =
        lastRefreshTime.asStateFlow()

    // The drafts' state under the names the first commit's drafts screen and coroutines read it (DrawScreens,
    // LoadDraftsAction, ViewModelAction): the list loaded for the screen's request ([editingDrafts] is that request's
    // key once loaded, [mutableIsLoading] true), and whether the editor shows ([emptyStateFlow]: no drafts, or one opened).
    // Assigned before the init below, whose load (on another thread) reads them.
    @JvmField val mutableDrafts = drafts
    @JvmField val mutableIsLoading = isLoading
    @JvmField val mutableEmptyState = emptyState
    @JvmField val mutableLastRefreshTime = lastRefreshTime
    @JvmField val mutableSelectedDraft = selectedDraft
    @JvmField val mutableSelectionMode = selectionMode
    @JvmField val nav = navigator
    val editingDrafts: StateFlow<Long> get() = lastRefreshTimeFlow

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // StateFlow delivers the initial 0 at once, so the list loads on start. Each later
            // distinct timestamp rebuilds it from the cache with every selection cleared. Two
            // refreshes in the same millisecond compare equal and rebuild only once.
            lastRefreshTime.collect {
                LoadDraftsAction(this@DraftsViewModel, it, null).invokeSuspend(Unit)
            }
        }

        // A new timestamp is the only thing that triggers the rebuild above.
        refresher.register(RefreshType.DRAFT, "draft") {
            lastRefreshTime.value = System.currentTimeMillis()
        }
    }

    /** The error code of the last draft the context menu failed to delete. */
    @JvmField val deleteResult = MutableStateFlow<Int?>(null)

    /** Opens [draft] in the editor. */
    fun openDraft(draft: DraftListItem) {
        selectedDraft.value = draft.draft
        emptyState.value = BooleanState(true)
    }

    /** Starts a drawing of its own in the editor (the drafts' "New drawing"). */
    fun newDrawing() {
        selectedDraft.value = null
        emptyState.value = BooleanState(true)
    }

    /** A draft's context menu: open it, or delete it (its files, and its place in the list). */
    fun onContextMenuSelect(details: DraftListItem, flag: ContextMenuFlag) {
        when (flag) {
            ContextMenuFlag.OPEN -> openDraft(details)
            ContextMenuFlag.DELETE -> {
                draftCache.deleteDraft(details.draft.id)?.let { deleteResult.value = it }
                drafts.update { list -> list.filter { it != details } }
            }
        }
    }

    /** Deletes the selected drafts (ViewModelAction 3), then ends the selection. */
    fun deleteSelectedDrafts() {
        viewModelScope.launch(Dispatchers.IO, block = DeleteSelectedDraftsTask(this, null))
    }

    fun deselectAll() {
        drafts.update { list ->
            list.map { item ->
                DraftListItem(item.draft, false)
            }
        }
        selectionMode.update { false }
        anySelected.update { false }
    }

    // In selection mode a click toggles the draft's selection; otherwise the draft becomes the selected one.
    fun onDraftClicked(draft: DraftListItem) {
        if (selectionMode.value) {
            drafts.update { list ->
                list.map {
                    // Items are matched by equality, so every item equal to the clicked one
                    // toggles.
                    if (it == draft) {
                        DraftListItem(it.draft, !it.selected)
                    } else {
                        it
                    }
                }
            }
            // Read after the list update so that the toggle just applied is counted.
            anySelected.update {
                drafts.value.any { it.selected }
            }
        } else {
            selectedDraft.update { draft.draft }
            emptyState.update { BooleanState(true) }
        }
    }
}
