package com.telsavia.telsavia.ui.component.screen.dev

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ClosableStore
import unnamed.WorkerManager

class WorkerViewModel(private val manager: WorkerManager) : ClosableStore()
{
	/**
	 * Starts as an empty list; manager is only held.
	 */
	val workers = MutableStateFlow(listOf<Any>())
	val workersLive = workers.asStateFlow()
}
