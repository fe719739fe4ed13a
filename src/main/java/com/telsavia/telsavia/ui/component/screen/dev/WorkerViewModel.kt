/*
 * Exposes a WorkInfo list that starts empty; nothing here fills it from the WorkManager it holds.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager

class WorkerViewModel(val manager: WorkManager) : ViewModel()
{
	val workers = MutableStateFlow(listOf<androidx.work.WorkInfo>())
	val workersLive = workers.asStateFlow()
}
