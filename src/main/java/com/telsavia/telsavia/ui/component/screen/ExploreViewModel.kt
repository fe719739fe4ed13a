package com.telsavia.telsavia.ui.component.screen

import unnamed.CloseableResource
import unnamed.CollectionListing
import unnamed.DefaultItemSharer
import unnamed.ErrorHandler
import unnamed.ItemSharer
import unnamed.ListReaderFactory
import unnamed.ListingScope
import unnamed.Navigator
import unnamed.viewModelScope

class ExploreViewModel(
    listReaderFactory: ListReaderFactory,
    exploreLoader: ListingScope,
    val navigator: Navigator,
    commonSharer: ItemSharer,
    error: ErrorHandler,
) : CloseableResource() {

    /**
     * commonSharer must be a DefaultItemSharer or the cast throws. Its sharer and navigator are
     * reused with this screen's error handler.
     */
    val commonSharer = DefaultItemSharer(
        sharer = (commonSharer as DefaultItemSharer).sharer,
        error = error,
        navigator = commonSharer.navigator
    )

    val listReader = CollectionListing.create(
        readerFactory = listReaderFactory,
        scope = viewModelScope,
        error = error,
        emptyValue = { exploreLoader })

    val listFlow = listReader.loadState
    val listStateFlow = listReader.refreshing

    /**
     * Called at construction, so the first state observers see is loading.
     */
    init {
        listReader.showLoading()
    }
}
