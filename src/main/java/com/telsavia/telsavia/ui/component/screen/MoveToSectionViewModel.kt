package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CollectionDetails
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.SectionModel
import unnamed.SectionMove
import unnamed.RefreshEvent
import unnamed.RefreshType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ProfileRepository
import unnamed.Navigator

class MoveToSectionViewModel(
    val repository: ProfileRepository,
    val errorHandler: ErrorReporter,
    val navigator: Navigator,
    val refresher: EventSink
) : ViewModel() {

    @JvmField val loadState = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow = loadState.asStateFlow()

    @JvmField val isMoving = MutableStateFlow(false)
    val isMovingFlow = isMoving.asStateFlow()

    /**
     * The starting placeholder has an empty id, EMPTY details and section, and no items.
     */
    @JvmField val pendingSection = AtomicReference(SectionMove("", CollectionDetails.EMPTY, SectionModel.DEFAULT, emptyList()))

    /**
     * Starts at SectionModel.DEFAULT until a section is set.
     */
    @JvmField val sectionSelection = MutableStateFlow(SectionModel.DEFAULT)
    val sectionSelectionFlow = sectionSelection.asStateFlow()

    @JvmField val sectionItems = MutableStateFlow<List<Any>>(emptyList())
    val sectionItemsFlow = sectionItems.asStateFlow()

    /** A section chosen on the screen (ViewModelAction2's case 12): moving is offered unless it is the one the collection is in. */
    fun select(section: SectionModel) {
        sectionSelection.value = section
        isMoving.value = section != pendingSection.get().currentSection
    }

    /**
     * Move (ViewModelFunctionAdapter2's case 19; its SaveSectionJob is in no file): the collection goes into the chosen
     * section on the server, the profile's sections are read again and the screen closes (case 18's reset).
     */
    fun save() {
        loadState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.moveToSection(sectionSelection.value.id, pendingSection.get().collection.id)) {
                refresher.post(RefreshEvent(RefreshType.PROFILE_SECTIONS))
                withContext(Dispatchers.Main) { navigator.navigateBack() }
                isMoving.value = false
                sectionItems.value = emptyList()
            } else {
                errorHandler.logMessage(700, "moving collection to section", null)
            }
            loadState.value = LoadState.IDLE
        }
    }
}
