/*
 * Backs the item-reorder screen for one collection. startReorder stores the collection id, clears
 * the pager and sets loadStateMutable to LOADING; the coroutine started in init sees the non-idle
 * value, calls pager.load with it and puts the state back to IDLE. The pager's source builds a
 * Paging flow over ItemsPage, which fetches pages from the collection store by cursor, and each
 * item is wrapped as ItemData of type UNKNOWN. move saves a drop through ReorderItemsSaver on the
 * IO dispatcher and marks the order changed; back posts a collection refresh once when it changed,
 * clears state and navigates back.
 */
package com.telsavia.telsavia.ui.component.screen.reorder

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telsavia.commons.data.TelsaviaItem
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
import unnamed.CollectionRepository
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemData
import unnamed.ItemRepository
import unnamed.ItemType
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Paginated
import unnamed.Pager
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.ReorderItemsSaver
import unnamed.valueOrNull

@HiltViewModel
class ReorderItemsViewModel @Inject constructor(
    val collectionStore: CollectionRepository,
    val itemsRepository: ItemRepository,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {
    /**
     * Holds the collection id passed to startReorder; while blank, the pager's source returns an
     * empty flow.
     */
    val itemId: AtomicReference<String> = AtomicReference("")
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    /**
     * Load-request channel: only the init coroutine consumes it, while loadState is the one move
     * and back set.
     */
    val loadStateMutable: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow: StateFlow<LoadState> = loadStateMutable.asStateFlow()
    val refreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()
    val pendingRefresh: AtomicBoolean = AtomicBoolean()
    /**
     * These two getters return error and loadState under other names.
     */
    val errorHandler get() = error
    val _loadState get() = loadState
    /**
     * Declared above init, so the pager exists when the coroutine starts. The merged lambdas'
     * cases (CaseDispatchLambda 7: the collection's items; DispatchLambda2 22: the error) are
     * written here.
     */
    val pager = Pager<TelsaviaItem, ItemData>(
        { code -> error.logMessage(code, "reading collection items", null) },
        { ItemData(it.id, ItemType.UNKNOWN, it.title, it) },
        { _, _ -> itemId.get().takeIf { it.isNotBlank() }?.let { id -> androidx.paging.Pager(PagingConfig(30)) { ItemsPage(collectionStore, id) }.flow } ?: emptyFlow<PagingData<TelsaviaItem>>() },
        viewModelScope,
    )
    init {
        // Runs on the Default dispatcher, in this view model's scope: a load request (re)reads the items.
        viewModelScope.launch(Dispatchers.Default) {
            // Putting the value back to IDLE matters because StateFlow skips a value equal to the
            // current one: a second LOADING set while still LOADING would not reach this
            // collector, but LOADING after IDLE does.
            loadStateMutable.collect { if (it != LoadState.IDLE) { pager.load(it); loadStateMutable.value = LoadState.IDLE } }
        }
    }
    val items = pager.state

    fun startReorder(collectionId: String) {
        itemId.set(collectionId)
        pendingRefresh.set(false)
        // Clearing before the request keeps items of the previous collection from showing while
        // the new ones load.
        pager.clear()
        loadStateMutable.value = LoadState.LOADING
    }

    /** An item dropped just below another one (at the top with none). */
    fun move(item: ItemData, below: ItemData?) {
        loadState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            // The saver gets this view model and both items; if it throws, the flag below is not
            // set and no refresh is posted on back.
            ReorderItemsSaver(this@ReorderItemsViewModel, item, below)()
            pendingRefresh.set(true)
        }
    }

    /** BackNavigationAction's case 2: the collection is refreshed when its order changed, then the screen is left. */
    fun back() {
        // The id is read before it is blanked below, so the refresh event names the collection
        // just edited.
        val id = itemId.get()
        // getAndSet clears the flag in the same step, so leaving twice posts only one refresh.
        if (pendingRefresh.getAndSet(false)) {
            Log.d("ReorderItemsViewModel", "INFO refresh order for $id")
            refresher.post(RefreshEvent(RefreshType.COLLECTION, null, id, null, null, null, null, null, null, null, null, null, null, null, 0))
        }
        itemId.set("")
        pager.clear()
        loadState.value = LoadState.IDLE
        navigator.navigateBack()
    }

    /** The collection's items a page at a time, as the server orders them. */
    private class ItemsPage(val store: CollectionRepository, val collectionId: String) : PagingSource<Int, TelsaviaItem>() {
        /**
         * Null makes a refresh restart from the first page rather than near the last viewed
         * position.
         */
        override fun getRefreshKey(state: PagingState<Int, TelsaviaItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TelsaviaItem> {
            // A null params.key asks for the first page; any result that is not Paginated becomes
            // a LoadResult.Error instead of an empty page.
            val page = store.fetchItemsPage(collectionId, params.key).valueOrNull() as? Paginated
                ?: return LoadResult.Error(IllegalStateException("items of $collectionId not read"))
            // Elements that are not TelsaviaItem are dropped, prevKey is null so paging only goes
            // forward, and the cursor parsed as Int is the next key: "60" leads to a load with key
            // 60, while a missing or non-numeric cursor ends the list.
            return LoadResult.Page(page.content.filterIsInstance<TelsaviaItem>(), null, page.cursor?.toIntOrNull())
        }
    }
}
