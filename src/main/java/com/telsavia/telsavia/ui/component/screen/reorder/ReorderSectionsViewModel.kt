/*
 * Holds the sections being reordered and runs each move. sections exposes sectionsState, which
 * starts with 0L and an empty list; moveSection logs the drop, sets loadState to LOADING and
 * starts ReorderSectionsCoroutine on the Default dispatcher with this model and both sections.
 */
package com.telsavia.telsavia.ui.component.screen.reorder

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileRepository
import unnamed.SectionsToOrder
import android.util.Log
import unnamed.ReorderSectionsCoroutine
import unnamed.SectionModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ReorderSectionsViewModel @Inject constructor(
    val sectionRepository: ProfileRepository,
    val error: ErrorReporter,
    val navigator: Navigator,
    val refresher: EventSink
) : ViewModel() {
    /**
     * Set to LOADING when a move starts; the coroutine receives this model.
     */
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val loadStateFlow: StateFlow<LoadState> = loadState.asStateFlow()
    /**
     * Starts as 0L with an empty list until something replaces it.
     */
    val sectionsState: MutableStateFlow<SectionsToOrder> = MutableStateFlow(SectionsToOrder(0L, emptyList<Any>()))
    val sections: StateFlow<SectionsToOrder> = sectionsState.asStateFlow()

    /** A section dropped just below [anchor] (at the top with none): ReorderFunction's case for this model (its moveSection). */
    fun moveSection(moved: SectionModel, anchor: SectionModel?) {
        // With no anchor, the log shows null as the target name.
        Log.d("ReorderSectionsViewModel", "move section \"" + moved.name + "\" to after \"" + anchor?.name + "\"")
        loadState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.Default) { ReorderSectionsCoroutine(this@ReorderSectionsViewModel, moved, anchor).invoke(this) }
    }
}
