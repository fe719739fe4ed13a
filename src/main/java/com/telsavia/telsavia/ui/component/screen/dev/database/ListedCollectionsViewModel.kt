/*
 * Lists the collections the filter text does not match, narrowed by the search text.
 */
package com.telsavia.telsavia.ui.component.screen.dev.database

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import unnamed.ListedCollectionDao

class ListedCollectionsViewModel(private val listedDao: ListedCollectionDao) : ViewModel()
{
	val collections = MutableStateFlow(listOf<com.telsavia.database.listing.ListedCollection>())
	val collectionsLive = collections.asStateFlow()

	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()

	val filterText = MutableStateFlow("")
	val filterTextLive = filterText.asStateFlow()

	fun refresh()
	{
		// The update runs on the IO dispatcher, so collectionsLive changes after refresh returns.
		viewModelScope.launch(Dispatchers.IO)
		{
			collections.update()
			{
				// The trimmed filter text goes to search; the ids of its results form the
				// exclusion set, and a second search with "%" supplies the candidates.
				listedDao.search(filterText.value.trim())
					.associateBy { it.id }
					.let()
					{ collectionsById ->
						listedDao.search("%")
							.mapNotNull()
							{ collection ->
								val query = searchText.value.trim().lowercase()

								// If the filter matches ids 1 and 2 and the second search returns
								// 1, 2 and 3, only 3 remains, and only if its string form contains
								// the query.
								if ((query.isEmpty() || "$collection".lowercase().contains(query)) &&
									collection.id !in collectionsById)
									collection
								else null
							}
					}
			}
		}
	}
}
