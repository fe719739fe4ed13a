package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.BufferedFlow
import unnamed.ClosableStore
import unnamed.CollectionDetails
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.ScopeFactory
import unnamed.SectionModel
import unnamed.SectionMove
import unnamed.SectionRepository
import unnamed.ShortcutViewModel

class MoveToSectionViewModel(
    val repository: SectionRepository,
    val errorHandler: ErrorReporter,
    val navigator: ShortcutViewModel,
    val refresher: EventSink
) : ClosableStore() {

    val loadState = ScopeFactory.create(LoadState.IDLE)
    val loadStateFlow = BufferedFlow(loadState)

    val isMoving = ScopeFactory.create(false)
    val isMovingFlow = BufferedFlow(isMoving)

    /**
     * The starting placeholder has an empty id, EMPTY details and section, and no items.
     */
    val pendingSection = AtomicReference(SectionMove("", CollectionDetails.EMPTY, SectionModel.EMPTY, emptyList()))

    /**
     * Starts at SectionModel.EMPTY until a section is set.
     */
    val sectionSelection = ScopeFactory.create(SectionModel.EMPTY)
    val sectionSelectionFlow = BufferedFlow(sectionSelection)

    val sectionItems = ScopeFactory.create<List<Any>>(emptyList())
    val sectionItemsFlow = BufferedFlow(sectionItems)
}
