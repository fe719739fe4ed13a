package com.telsavia.telsavia.ui.component.screen.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ClosableStore
import unnamed.Dispatchers2
import unnamed.ErrorLog
import unnamed.ErrorRepository

class ErrorLogViewModel(private val errorRepo: ErrorRepository) : ClosableStore()
{
	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()

	val errors = MutableStateFlow(listOf<ErrorLog>())
	val errorsLive = errors.asStateFlow()

	fun refresh()
	{
		// load runs on the background dispatcher, and each refresh replaces the whole list.
		viewModelScope.launch(Dispatchers2.background)
		{
			errors.update()
			{
				errorRepo.load()
					.filter()
					{ err ->
						val query = searchText.value.trim().lowercase()
						// Matching ignores case and uses each error's string form. A blank query
						// keeps every error.
						query.isEmpty() || "$err".lowercase().contains(query)
					}
			}
		}
	}
}
