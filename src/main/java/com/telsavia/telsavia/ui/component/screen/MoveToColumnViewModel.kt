/*
 * Lets the user pick a column of an item's collection to move the item into. open records the item
 * and swaps in a fresh paged flow of that collection's columns, and the flow's listener drives
 * loadState. moveTo marks the state as loading and passes the chosen column to a coroutine on the
 * IO dispatcher.
 */
package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.telsavia.commons.data.Column
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemData
import unnamed.ItemType
import unnamed.LoadState
import unnamed.PagedFlowFactory
import unnamed.MoveItemToColumnCoroutine
import unnamed.LoadStateListener
import com.telsavia.commons.data.TelsaviaItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Navigator

class MoveToColumnViewModel(
    val repository: PagedFlowFactory,
    val navigator: Navigator,
    val refresher: EventSink,
    val errorHandler: ErrorReporter
) : ViewModel() {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    val columnState = MutableStateFlow(ItemData(id = "", type = ItemType.UNKNOWN))
    val columnStateFlow = columnState.asStateFlow()

    /**
     * Starts as an empty flow so the screen can collect it before open is called; each call to
     * open replaces it with a new flow.
     */
    val columnOptions = MutableStateFlow<Flow<PagingData<Column>>>(emptyFlow())
    val columnOptionsFlow = columnOptions.asStateFlow()

    /** MoveToColumnPagesFunction's body: the item to move, and the columns of its collection to pick from. */
    @Suppress("UNCHECKED_CAST")
    fun open(item: TelsaviaItem) {
        columnState.value = ItemData(item.id, ItemType.UNKNOWN, item.title, item)
        columnOptions.value = repository.createPagedFlow(item.collectionId ?: "", object : LoadStateListener {
            // Any load start, whether a refresh or not, shows LOADING; a finished load and an
            // empty load both return the state to IDLE.
            override fun onLoadStart(refresh: Boolean) { loadState.value = LoadState.LOADING }
            override fun onLoadFinished() { loadState.value = LoadState.IDLE }
            override fun onEmpty() { loadState.value = LoadState.IDLE }
        }) as Flow<PagingData<Column>>
    }

    /** The picked column: the item is moved into it. */
    fun moveTo(column: Column) {
        // LOADING is set before the launch, so the state already reads LOADING when the coroutine
        // starts.
        loadState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) { MoveItemToColumnCoroutine(this@MoveToColumnViewModel, column)(this) }
    }
}
