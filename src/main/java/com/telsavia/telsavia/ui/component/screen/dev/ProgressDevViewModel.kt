/*
 * Holds three separate state flows, for load state, counted progress and step, starting at IDLE,
 * IDLE and PRE_LOAD; nothing here changes them or uses the error reporter.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.CountedLoadingState
import unnamed.ErrorReporter
import unnamed.LoadState
import unnamed.ProgressStep

class ProgressDevViewModel(val error: ErrorReporter) : ViewModel()
{
	val state = MutableStateFlow(LoadState.IDLE)
	val stateLive = state.asStateFlow()

	val progress = MutableStateFlow(CountedLoadingState.IDLE)
	val progressLive = progress.asStateFlow()

	val step = MutableStateFlow(ProgressStep.PRE_LOAD)
	val stepLive = step.asStateFlow()
}
