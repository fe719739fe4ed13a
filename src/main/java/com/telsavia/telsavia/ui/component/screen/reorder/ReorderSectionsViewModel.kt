package com.telsavia.telsavia.ui.component.screen.reorder

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.CloseableResource
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.ReadOnlyStateFlow
import unnamed.SectionListing
import unnamed.SectionsToOrder

/**
 * No pager here; all sections are held as one state value.
 */
@HiltViewModel
class ReorderSectionsViewModel @Inject constructor(
    val sectionRepository: SectionListing,
    val error: ErrorHandler,
    val navigator: Navigator,
    val refresher: EventSink
) : CloseableResource() {
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow: ReadOnlyStateFlow<LoadState> = ReadOnlyStateFlow(loadState)
    /**
     * Starts with 0L and an empty list, so collectors always have a value before any load.
     */
    val sectionsState: MutableStateFlow<SectionsToOrder> = MutableStateFlow(SectionsToOrder(0L, emptyList()))
    val sections: ReadOnlyStateFlow<SectionsToOrder> = ReadOnlyStateFlow(sectionsState)
}
