package com.telsavia.telsavia.ui.component.screen.dev

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.DevSection
import kotlinx.coroutines.Dispatchers
import unnamed.MemoryInfoHolder

class DevScreenViewModel(private val memoryTracker: MemoryInfoHolder) : ViewModel()
{
	private val selectedTab = MutableStateFlow(DevSection.MAIN)
	val selectedTabLive = selectedTab.asStateFlow()

	fun showSection(tab: DevSection)
	{
		// The tab changes on the background dispatcher, so selectedTabLive may still hold the old
		// tab when showSection returns.
		viewModelScope.launch(Dispatchers.IO)
		{
			selectedTab.update()
			{
				tab
			}
		}
	}

	// bytes to megabytes
	val totalMemory get() = (memoryTracker.memoryInfo.totalMem.toFloat() / 1048576).roundToInt()
	/**
	 * Read afresh on every access and rounded, so 3,221,225,472 bytes gives 3072.
	 */
	val availableMemory get() = (memoryTracker.memoryInfo.availMem.toFloat() / 1048576).roundToInt()
}
