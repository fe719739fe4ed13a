/*
 * Takes a snapshot of LogStore entries at construction, and refresh replaces it with the entries
 * whose string form contains the search text.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import unnamed.LogStore

class LogViewModel(private val log: LogStore) : ViewModel()
{
	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()

	val entries = MutableStateFlow(log.entries.toList())
	val entriesLive = entries.asStateFlow()

	fun refresh()
	{
		entries.update()
		{
			// The text is trimmed and lowercased once per refresh; blank text keeps all entries.
			val query = searchText.value.trim().lowercase()

			log.entries.toList()
				.filter()
				{ entry ->
					query.isEmpty() || "$entry".lowercase().contains(query)
				}
		}
	}
}
