package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.CollectionListPager
import unnamed.ErrorReporter
import unnamed.ItemSharer
import unnamed.ListingsProvider
import unnamed.ListingScope
import unnamed.Navigator
import unnamed.SortOrder

class ExploreViewModel(
    listReaderFactory: ListingsProvider,
    exploreLoader: ListingScope,
    val navigator: Navigator,
    commonSharer: ItemSharer,
    error: ErrorReporter,
) : ViewModel() {

    /**
     * commonSharer's sharer and navigator, reused with this screen's error handler.
     */
    val commonSharer = ItemSharer(commonSharer.sharer, error, commonSharer.navigator)

    /** The explore listing (public collections) as stored, a page at a time. */
    val listReader = CollectionListPager(listReaderFactory.loaderFactory, null, listReaderFactory.viewingUser, viewModelScope,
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
