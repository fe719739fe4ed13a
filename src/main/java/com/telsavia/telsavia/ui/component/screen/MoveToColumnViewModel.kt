package com.telsavia.telsavia.ui.component.screen

import unnamed.BufferedFlow
import unnamed.ClosableStore
import unnamed.EmptyColumnOptions
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemData
import unnamed.ItemType
import unnamed.LoadState
import unnamed.PagedFlowFactory
import unnamed.ScopeFactory
import unnamed.ShortcutViewModel

/**
 * Column move state. Each holder is paired with a BufferedFlow view.
 */
class MoveToColumnViewModel(
    val repository: PagedFlowFactory,
    val navigator: ShortcutViewModel,
    val refresher: EventSink,
    val errorHandler: ErrorReporter
) : ClosableStore() {

    val loadState = ScopeFactory.create(LoadState.IDLE)
    val loadStateFlow = BufferedFlow(loadState)

    /**
     * The starting placeholder has an empty id and UNKNOWN type.
     */
    val columnState = ScopeFactory.create(ItemData(id = "", type = ItemType.UNKNOWN))
    val columnStateFlow = BufferedFlow(columnState)

    val columnOptions = ScopeFactory.create(EmptyColumnOptions.INSTANCE)
    val columnOptionsFlow = BufferedFlow(columnOptions)
}
