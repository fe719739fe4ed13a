/*
 * Holds one piece of state, a save flag that starts false and is exposed read-only through
 * saveEnabledFlow; the injected loader, flags and quota manager stay private.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ClipboardFlags
import unnamed.ItemLoader
import unnamed.QuotaManager

@HiltViewModel
class AddItemViewModel @Inject constructor(
	private val contentSaver: ItemLoader,
	private val features: ClipboardFlags,
	private val quota: QuotaManager,
) : ViewModel() {

	val saveEnabled = MutableStateFlow(false)
	val saveEnabledFlow = saveEnabled.asStateFlow()
}
