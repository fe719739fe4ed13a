package com.telsavia.telsavia.ui.component.draw

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.BooleanState
import unnamed.DraftEntry as Draft
import unnamed.DraftStore as DraftCache
import unnamed.DraftListItem
import unnamed.Navigator
import unnamed.RefreshType as RefreshKey
import unnamed.EventSink as Refresher

class DraftsViewModel(
    private val draftCache: DraftCache,
    private val navigator: Navigator,
    refresher: Refresher
) : BaseViewModel() {

    private val draftSelection = MutableStateFlow<DraftListItem?>(null)

    private val selectedDraft: MutableStateFlow<Draft?> =
        MutableStateFlow<Draft?>(null)
    val selectedDraftFlow: StateFlow<Draft?> =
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

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // StateFlow delivers the initial 0 at once, so the list loads on start. Each later
            // distinct timestamp rebuilds it from the cache with every selection cleared. Two
            // refreshes in the same millisecond compare equal and rebuild only once.
            lastRefreshTime.collect {
                drafts.value = draftCache.drafts.get().values.map { draft -> DraftListItem(draft, false) }
            }
        }

        // A new timestamp is the only thing that triggers the rebuild above.
        refresher.register(RefreshKey.DRAFT, "draft") {
            lastRefreshTime.value = System.currentTimeMillis()
        }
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
