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
import unnamed.SectionRepo
import unnamed.ShortcutViewModel

@HiltViewModel
class EditSectionViewModel @Inject constructor(
	private val sectionRepo: SectionRepo,
	private val navigator: ShortcutViewModel,
	private val error: ErrorReporter
): ViewModel(), SectionEditor {

	/**
	 * The colour starts at SectionModel.DEFAULT; only this class can change it.
	 */
	private val sectionColor = MutableStateFlow(SectionModel.DEFAULT)
	val sectionColorFlow = sectionColor.asStateFlow()

	private val saveState = MutableStateFlow(LoadState.IDLE)
	val saveStateFlow = saveState.asStateFlow()

	/**
	 * Starts false to match the empty initial name.
	 */
	private val nameValid = MutableStateFlow(false)
	val nameValidFlow = nameValid.asStateFlow()

	private val sectionName = MutableStateFlow("")
	val nameFlow = sectionName.asStateFlow()

}
