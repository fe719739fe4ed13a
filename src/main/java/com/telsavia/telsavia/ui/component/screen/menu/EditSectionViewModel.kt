/*
 * Holds a section editor's state as four public mutable flows: a color starting at
 * SectionModel.DEFAULT, a save load state, a name-validity flag and the name. Each has a read-only
 * view, and with no methods here, callers write the mutable flows directly.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ErrorReporter
import unnamed.LoadState
import unnamed.SectionEditor
import unnamed.SectionModel
import unnamed.PagedFlowFactory
import unnamed.Navigator

@HiltViewModel
class EditSectionViewModel @Inject constructor(
	val sectionRepo: PagedFlowFactory,
	val navigator: Navigator,
	val error: ErrorReporter
): ViewModel(), SectionEditor {

	val sectionColor = MutableStateFlow(SectionModel.DEFAULT)
	val sectionColorFlow = sectionColor.asStateFlow()

	val saveState = MutableStateFlow(LoadState.IDLE)
	val saveStateFlow = saveState.asStateFlow()

	val nameValid = MutableStateFlow(false)
	val nameValidFlow = nameValid.asStateFlow()

	val sectionName = MutableStateFlow("")
	val nameFlow = sectionName.asStateFlow()

}
