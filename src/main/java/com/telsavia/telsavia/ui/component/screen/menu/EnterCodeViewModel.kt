package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CodeEntryCallback
import unnamed.CollectionJoinViewModel
import unnamed.Navigator

@HiltViewModel
class EnterCodeViewModel @Inject constructor(
	private val joiner: CollectionJoinViewModel,
	private val nav: Navigator
) : ViewModel() {

	val joinerRef = joiner

	@JvmField val code = MutableStateFlow("")
	val codeFlow = code.asStateFlow()

	/**
	 * Starts false; it is read-only outside this class through busyFlow.
	 */
	@JvmField val busy = MutableStateFlow(false)
	val busyFlow = busy.asStateFlow()

	// registers the code entry dialog with the menu navigator
	init {
		// The callback is stored under its own key and holds this view model, so the menu
		// navigator keeps a reference to it.
		CodeEntryCallback(this).also {
			nav.menuNavigator.dialogs[it.key] = it
		}
	}

	/** The code dialog's text field (ViewModelCallbackAdapter 5): Join is enabled once the trimmed code has two characters. */
	fun onCodeChange(value: String) {
		code.value = value
		busy.value = value.trim().length > 1
	}
}
