/*
 * Keeps a filtered, shortened copy of LogStore's API entries. The filter flows are set from
 * outside, and entries changes only when refresh runs, which reads all three filters once and
 * replaces the list in one update.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import unnamed.LogStore

class ApiLogViewModel(private val log: LogStore) : ViewModel()
{
	val maxRouteLength = MutableStateFlow(750)
	/**
	 * This text flow starts as "750" but is separate from maxRouteLength, so changing it does not
	 * change the limit.
	 */
	val maxRouteLengthText = MutableStateFlow(maxRouteLength.value.toString())
	val maxRouteLengthLive = maxRouteLengthText.asStateFlow()

	val routeFilter = MutableStateFlow("")
	val routeFilterLive = routeFilter.asStateFlow()

	val urlFilter = MutableStateFlow("")
	val urlFilterLive = urlFilter.asStateFlow()

	val entries = MutableStateFlow(log.apiEntries.toList())
	val entriesLive = entries.asStateFlow()

	fun refresh()
	{
		entries.update()
		{
			// filter by route, url and length
			val routeQuery = routeFilter.value.trim().lowercase()
			val urlQuery = urlFilter.value.trim().lowercase()
			val routeLength = maxRouteLength.value

			log.apiEntries.toList().asSequence()
				.map()
				{ entry ->
					if ((routeQuery.isNotEmpty() && !entry.routeText.lowercase().contains(routeQuery)) || (urlQuery.isNotEmpty() && !entry.url.lowercase().contains(urlQuery)))
						// Both filters match substrings, ignoring case; an empty filter matches
						// every entry.
						return@map null

					// A route of 900 chars with limit 750 keeps chars 0 to 749.
					if (entry.routeText.length > routeLength) entry.copy(routeText = entry.routeText.substring(0, routeLength)) else entry
				}
				.filterNotNull()
				.toList()
		}
	}
}
