package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import unnamed.LoadState
import unnamed.ServiceSuccess
import unnamed.addColumn
import unnamed.EventSink
import unnamed.PagedFlowFactory
import unnamed.Navigator

@HiltViewModel
class AddColumnViewModel @Inject constructor(
	private val columnRepo: PagedFlowFactory,
	val navigator: Navigator,
	private val refresher: EventSink,
) : ViewModel() {

	val selectedColumn = MutableStateFlow<Any?>(null)
	/** The collection the column is added to (AddColumnToCollection sets it). */
	@JvmField val collectionId = AtomicReference("")
	val loadState = MutableStateFlow(LoadState.IDLE)

	private val pendingText = AtomicReference("")
	@JvmField val pendingSelection = AtomicReference<Any?>(null)
	/**
	 * Baseline the search text is compared against; it starts empty, so any non-blank text counts
	 * as a change.
	 */
	@JvmField val initialText = AtomicReference("")

	@JvmField val searchText = MutableStateFlow("")
	val searchTextFlow = searchText.asStateFlow()
	val submitEnabled = MutableStateFlow(false)
	val submitEnabledFlow = submitEnabled.asStateFlow()

	// submit is only enabled when the text changed and is not blank
	fun updateSubmitEnabled() {

		// Recomputed from the current values rather than toggled, so it must be called after each
		// change to searchText or initialText. Example: baseline "news", text "news" gives false;
		// text " " gives false; text "newsx" gives true.
		submitEnabled.getAndUpdate {
			searchTextFlow.value != initialText.get() && searchTextFlow.value.isNotBlank()
		}
	}

	/** The sheet's submit: adds the column the text names to the collection, then closes the sheet (it stays open on a failure). */
	fun submit() {
		if (!submitEnabled.value || loadState.value == LoadState.LOADING) return
		loadState.value = LoadState.LOADING
		viewModelScope.launch(Dispatchers.IO) {
			val result = columnRepo.addColumn(collectionId.get(), searchText.value.trim())
			val added = (result as? ServiceSuccess)?.data != null
			loadState.value = if (added) LoadState.READY else LoadState.FAILED
			if (added) navigator.navigateBack()
		}
	}
}
