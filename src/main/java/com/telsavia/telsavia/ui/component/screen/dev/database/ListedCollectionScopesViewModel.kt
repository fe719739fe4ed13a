/*
 * Holds empty lists of scopes and collections typed as Any, plus search text and a selected scope;
 * the three DAOs are kept, but no code here queries them.
 */
package com.telsavia.telsavia.ui.component.screen.dev.database

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.ListedCollectionDao
import unnamed.ProfileQueries
import unnamed.ScopedVersionDao

class ListedCollectionScopesViewModel(
	private val dao: ProfileQueries,
	private val listedDao: ListedCollectionDao,
	private val versionDao: ScopedVersionDao) : ViewModel()
{
	val scopes = MutableStateFlow(listOf<Any>())
	val scopesLive = scopes.asStateFlow()

	val collections = MutableStateFlow(listOf<Any>())
	val collectionsLive = collections.asStateFlow()

	val searchText = MutableStateFlow("")
	val searchTextLive = searchText.asStateFlow()

	/**
	 * Null means no scope is selected.
	 */
	val selectedScope = MutableStateFlow<Any?>(null)
	val selectedScopeLive = selectedScope.asStateFlow()
}
