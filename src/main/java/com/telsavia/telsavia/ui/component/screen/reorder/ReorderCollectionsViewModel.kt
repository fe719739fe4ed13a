package com.telsavia.telsavia.ui.component.screen.reorder

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.telsavia.database.listing.ListedCollection
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Pager
import unnamed.ProfileRepository
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.SectionRepository

@HiltViewModel
class ReorderCollectionsViewModel @Inject constructor(
    val listingRepo: SectionRepository,
    val collectionRepository: ProfileRepository,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {
    /**
     * Stays at its initial value until something calls set on it: "<profile id> <section id>".
     */
    val collectionId: AtomicReference<String> = AtomicReference("")
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateMutable: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    /**
     * Observers see loadStateMutable through this view, not loadState.
     */
    val loadStateFlow: StateFlow<LoadState> = loadStateMutable.asStateFlow()
    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()
    val pendingRefresh: AtomicBoolean = AtomicBoolean()
    /**
     * Declared above init, so the pager is already built when the coroutine below starts. The
     * merged lambdas' cases (CaseDispatchLambda 5: the section's stored collections;
     * DispatchLambda2 20: the error) are written here.
     */
    val pager = Pager<ListedCollection, ListedCollection>(
        { code -> error.logMessage(code, "read collection items", null) },
        { it },
        { _, listener -> collectionId.get().takeIf { it.isNotBlank() }?.let { key ->
            listingRepo.load(key.substringBefore(' '), key.substringAfter(' '), error).getPagedCollections(listener) } ?: emptyFlow<PagingData<ListedCollection>>() },
        viewModelScope,
    )
    init {
        // Runs off the main thread on the Default dispatcher, in this view model's scope: a load request (re)reads the section.
        viewModelScope.launch(Dispatchers.Default) {
            loadStateMutable.collect { if (it != LoadState.IDLE) { pager.load(it); loadStateMutable.value = LoadState.IDLE } }
        }
    }
    /**
     * Must come after pager, since property initializers run in declaration order.
     */
    val items = pager.state

    fun startReorder(profileId: String, sectionId: String) {
        collectionId.set("$profileId $sectionId")
        pendingRefresh.set(false)
        pager.clear()
        loadStateMutable.value = LoadState.LOADING
    }

    /** A collection dropped just below another one (at the top with none): stored, then sent as the section's order. */
    fun move(collection: ListedCollection, below: ListedCollection?) {
        val key = collectionId.get()
        loadState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val order = listingRepo.move(key.substringBefore(' '), key.substringAfter(' '), collection.id, below?.id)
                if (runCatching { collectionRepository.reorderSection(key.substringAfter(' '), order) }.getOrDefault(false)) pendingRefresh.set(true)
                else error.logMessage(null, "reorder of ${collection.title} to below ${below?.title}", null)
            } finally {
                loadState.value = LoadState.IDLE
            }
        }
    }

    /** BackNavigationAction's case 0: the order is refreshed when it changed, then the screen is left. */
    fun back() {
        val id = collectionId.get()
        if (pendingRefresh.getAndSet(false)) {
            Log.d("ReorderCollectionsViewModel", "INFO refresh order for $id")
            refresher.post(RefreshEvent(RefreshType.ITEM_ORDER, null, id, null, null, null, null, null, null, null, null, null, null, null, 0))
        }
        collectionId.set("")
        pager.clear()
        loadState.value = LoadState.IDLE
        navigator.navigateBack()
    }
}
