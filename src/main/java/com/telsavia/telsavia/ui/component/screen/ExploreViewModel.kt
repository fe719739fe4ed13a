package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.CollectionListViewModel2
import unnamed.ErrorReporter as ErrorHandler
import unnamed.ItemSharer
import unnamed.ItemSharer as DefaultItemSharer
import unnamed.ListingsProvider as ListReaderFactory
import unnamed.ListingScope
import unnamed.Navigator
import unnamed.SortOrder

class ExploreViewModel(
    listReaderFactory: ListReaderFactory,
    exploreLoader: ListingScope,
    val navigator: Navigator,
    commonSharer: ItemSharer,
    error: ErrorHandler,
) : ViewModel() {

    /**
     * commonSharer must be a DefaultItemSharer or the cast throws. Its sharer and navigator are
     * reused with this screen's error handler.
     */
    val commonSharer = DefaultItemSharer((commonSharer as DefaultItemSharer).sharer, error, commonSharer.navigator)

    /** The explore listing (public collections) as stored, a page at a time. */
    val listReader = CollectionListViewModel2(listReaderFactory.loaderFactory, null, listReaderFactory.viewingUser, viewModelScope,
        error, SortOrder.UPDATED, false) { _, _, _ -> exploreLoader }

    val listFlow = listReader.loading
    val listStateFlow = listReader.refreshing

    /**
     * Called at construction, so the first state observers see is loading.
     */
    init {
        listReader.showLoading()
    }

    /** The screen's pull to refresh: the listing is read again from the server. */
    fun refresh() = listReader.setRefreshing()
}
