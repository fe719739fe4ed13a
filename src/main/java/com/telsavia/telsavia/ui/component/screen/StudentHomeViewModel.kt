package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.ClassroomListingFactory
import unnamed.CollectionDetails
import unnamed.CollectionDisplayModel
import unnamed.CollectionType
import unnamed.Route
import unnamed.toDetails
import unnamed.LeaveCollectionCoroutine
import unnamed.deleteCollectionCoroutine
import unnamed.CollectionListPager
import unnamed.UserSpace
import unnamed.CollectionService
import unnamed.EmptyListing
import unnamed.ErrorReporter
import unnamed.InviteRepository
import unnamed.ItemSharer
import unnamed.ListingScope
import unnamed.ListingsProvider
import unnamed.Navigator
import unnamed.PrivilegeFilter
import unnamed.RefreshStatus
import unnamed.ScopeStateHolder
import unnamed.SortOrder

/**
 * A student's home: the collections of the classroom the student is in (classesList) and the
 * activities assigned to them there (assignmentsList), each a stored listing paged through the
 * listings' factory; a collection is opened from either.
 */
class StudentHomeViewModel(
    @JvmField val listingsProvider: ListingsProvider,
    @JvmField val loaderFactory: ClassroomListingFactory,
    @JvmField val collectionsRepo: CollectionService,
    @JvmField val progressRepo: InviteRepository,
    @JvmField val viewingUser: ScopeStateHolder,
    @JvmField val navigator: Navigator,
    @JvmField val sharer: ItemSharer,
    @JvmField val errorReporter: ErrorReporter,
) : ViewModel() {
    @JvmField val classesList = reader { user, sortOrder ->
        ClassroomListingFactory.createWithoutQuery(loaderFactory, errorReporter, user.spaceId, sortOrder, PrivilegeFilter(viewingUser.getCurrentSpace()?.id))
    }

    @JvmField val assignmentsList = reader { user, sortOrder ->
        ClassroomListingFactory.createIfSessionActive(loaderFactory, errorReporter, user.spaceId, sortOrder, PrivilegeFilter(viewingUser.getCurrentSpace()?.id))
    }

    init {
        classesList.showLoading()
        assignmentsList.showLoading()
        // Both lists follow the viewer's space (the first commit's StudentHomeLoader): a class joined lists its collections.
        viewModelScope.launch { viewingUser.currentSpaceFlow.drop(1).collect { classesList.showLoading(); assignmentsList.showLoading() } }
    }

    /**
     * A list of the viewer's classroom: only a student in a space other than their own has one
     * (anyone else sees it empty).
     */
    private fun reader(listing: (UserSpace, SortOrder) -> ListingScope) = CollectionListPager(
        listingsProvider.loaderFactory, null, viewingUser, viewModelScope, errorReporter, SortOrder.UPDATED, false,
    ) { user, _, sortOrder ->
        if (user.userId != user.spaceId && viewingUser.refreshStatusFlow.value == RefreshStatus.STUDENT) listing(user, sortOrder) else EmptyListing
    }

    /** Both lists read again from the server. */
    fun refresh() {
        classesList.setRefreshing()
        assignmentsList.setRefreshing()
    }

    /**
     * Opens the row picked in either list: an activity assigned to the student opens the activity (ACTIVITY, its instructions,
     * progress and submission), any other collection the collection.
     */
    fun onTelsaviaSelected(row: CollectionDisplayModel) {
        if (row.assignment == null) return navigator.openCollection(row.collectionId)
        navigator.navigate(Route(CollectionType.ACTIVITY, null, null, null, null, null, null, null, null, details(row), null, null, null, null, null,
            null, null, null, null, null, 8387582))
    }

    /** The collection of a row, as the collection screens take it. */
    fun details(row: CollectionDisplayModel) = row.toDetails("classroom")

    /** Deletes the student's own collection [details] (DeleteCollectionCoroutine); both lists read again. */
    fun deleteCollection(details: CollectionDetails) = viewModelScope.launch { deleteCollectionCoroutine(details) }

    /** The student leaves the collection [details] shared with them (LeaveCollectionCoroutine); both lists read again. */
    fun leaveCollection(details: CollectionDetails) = viewModelScope.launch { LeaveCollectionCoroutine(this@StudentHomeViewModel, details).run() }
}
