/*
 * Loads every stored error event on the IO dispatcher and keeps those whose string form contains
 * the search text, ignoring case and surrounding spaces.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import com.telsavia.commons.utilities.ErrorEvent
import unnamed.ErrorEventDao

class ErrorLogViewModel(val errorRepo: ErrorEventDao) : ViewModel()
{
	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()

	val errors = MutableStateFlow(listOf<ErrorEvent>())
	val errorsLive = errors.asStateFlow()

	fun refresh()
	{
		// The update runs in the background, so errorsLive may still hold the old list when
		// refresh returns.
		viewModelScope.launch(Dispatchers.IO)
		{
			errors.update()
			{
				errorRepo.getAll()
					.filter()
					{ err ->
						val query = searchText.value.trim().lowercase()
						// An empty query keeps every event.
						query.isEmpty() || "$err".lowercase().contains(query)
					}
			}
		}
	}
}
