/*
 * Holds state for picking collections: all rows, the selected rows and the search text, each empty
 * at start; nothing here fills them from listedDao.
 */
package com.telsavia.telsavia.ui.component.screen.dev.database

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.ListedCollectionDao
import unnamed.CollectionRow

class CollectionViewModel(val listedDao: ListedCollectionDao) : ViewModel()
{
	val collections = MutableStateFlow(listOf<CollectionRow>())
	val collectionsLive = collections.asStateFlow()

	/**
	 * This list is separate from collections; nothing here keeps the two in step.
	 */
	val selectedCollections = MutableStateFlow(listOf<CollectionRow>())
	val selectedCollectionsLive = selectedCollections.asStateFlow()

	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()
}
