package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel as ClosableStore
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
import unnamed.Navigator as ShortcutViewModel

/**
 * Column move state. Each holder is paired with a BufferedFlow view.
 */
class MoveToColumnViewModel(
    val repository: PagedFlowFactory,
    val navigator: ShortcutViewModel,
    val refresher: EventSink,
    val errorHandler: ErrorReporter
) : ClosableStore() {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    /**
     * The starting placeholder has an empty id and UNKNOWN type.
     */
    val columnState = MutableStateFlow(ItemData(id = "", type = ItemType.UNKNOWN))
    val columnStateFlow = columnState.asStateFlow()

    val columnOptions = MutableStateFlow<Flow<PagingData<Column>>>(emptyFlow())
    val columnOptionsFlow = columnOptions.asStateFlow()
}
