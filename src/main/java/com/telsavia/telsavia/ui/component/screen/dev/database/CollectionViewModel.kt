package com.telsavia.telsavia.ui.component.screen.dev.database

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ClosableStore
import unnamed.CollectionDao

class CollectionViewModel(private val listedDao: CollectionDao) : ClosableStore()
{
	/**
	 * All three flows start empty, and listedDao is only held.
	 */
	val collections = MutableStateFlow(listOf<Any>())
	val collectionsLive = collections.asStateFlow()

	val selectedCollections = MutableStateFlow(listOf<Any>())
	val selectedCollectionsLive = selectedCollections.asStateFlow()

	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()
}
