package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.ViewModel as ClosableStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CollectionDetails
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.SectionModel
import unnamed.SectionMove
import unnamed.ProfileRepository as SectionRepository
import unnamed.Navigator as ShortcutViewModel

class MoveToSectionViewModel(
    val repository: SectionRepository,
    val errorHandler: ErrorReporter,
    val navigator: ShortcutViewModel,
    val refresher: EventSink
) : ClosableStore() {

    val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    val isMoving = MutableStateFlow(false)
    val isMovingFlow = isMoving.asStateFlow()

    /**
     * The starting placeholder has an empty id, EMPTY details and section, and no items.
     */
    val pendingSection = AtomicReference(SectionMove("", CollectionDetails.EMPTY, SectionModel.DEFAULT, emptyList()))

    /**
     * Starts at SectionModel.DEFAULT until a section is set.
     */
    val sectionSelection = MutableStateFlow(SectionModel.DEFAULT)
    val sectionSelectionFlow = sectionSelection.asStateFlow()

    val sectionItems = MutableStateFlow<List<Any>>(emptyList())
    val sectionItemsFlow = sectionItems.asStateFlow()
}
