/*
 * Holds view state as public mutable flows, each paired with a read-only view: a debug switch that
 * starts false and a viewer flag, plus a fixed version string.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.Navigator
import unnamed.ScopeStateHolder
import unnamed.UrlManager

@HiltViewModel
class AboutViewModel @Inject constructor(
    val analyticsManager: AnalyticsLogger,
    private val nav: Navigator,
    private val urlManager: UrlManager,
    val viewingUser: ScopeStateHolder,
) : ViewModel() {

	val debugEnabled = MutableStateFlow(false)
	val debugEnabledFlow = debugEnabled.asStateFlow()

	/**
	 * The initial value is read from the logger's logEnabled once, when the view model is built;
	 * later changes to that setting reach this flow only if something writes to it.
	 */
	val viewerState = MutableStateFlow(analyticsManager.logEnabled.get())
	val viewerStateFlow = viewerState.asStateFlow()

	val versionName = "10.16.1"

	init {
		viewModelScope.launch(Dispatchers.Default) {

		}
	}
}
