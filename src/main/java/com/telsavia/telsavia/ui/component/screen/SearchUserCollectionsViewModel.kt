package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ClassroomListingFactory
import com.telsavia.database.listing.VersionedListedCollection
import unnamed.CollectionDisplayModel
import unnamed.CollectionScope
import unnamed.CollectionService
import unnamed.ErrorReporter
import unnamed.IndexedCursor
import unnamed.ListingsProvider
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Paginated
import unnamed.PrivilegeFilter
import unnamed.RefreshStatus
import unnamed.SaveRunner
import unnamed.ScopeStateHolder
import unnamed.SearchHistoryRepository
import unnamed.SearchType
import unnamed.ServiceResult
import unnamed.ServiceSuccess
import unnamed.SortOrder
import unnamed.errorCode

/**
 * Search of one's own collections: the typed words against the collections of the space the
 * viewer is in - a student's through their classroom's listing, anyone else's through the
 * collections service - and the recent searches of this kind (the search history).
 */
class SearchUserCollectionsViewModel(
    @JvmField val searchCollectionsRepo: CollectionService,
    @JvmField val listingsProvider: ListingsProvider,
    @JvmField val loaderFactory: ClassroomListingFactory,
    @JvmField val viewingUser: ScopeStateHolder,
    @JvmField val navigator: Navigator,
    @JvmField val saveNavigator: Navigator,
    @JvmField val loader: SearchHistoryRepository,
    @JvmField val actionHandler: SaveRunner,
    @JvmField val errorReporter: ErrorReporter,
) : ViewModel() {
    @JvmField val searchType = SearchType.USER_COLLECTIONS

    /** Whether the viewer searches as a student (their classroom's collections). */
    @JvmField val loadingState = MutableStateFlow(false)

    @JvmField val queryState = MutableStateFlow("")
    @JvmField val recentSearches = MutableStateFlow(emptyList<String>())
    @JvmField val results = MutableStateFlow(emptyList<CollectionDisplayModel>())
    @JvmField val loadState = MutableStateFlow(LoadState.IDLE)

    private var searchJob: Job? = null

    init {
        // The stored list, unless a search has already shown a newer one (a read finishing after it must not undo it).
        viewModelScope.launch(Dispatchers.IO) { recentSearches.compareAndSet(emptyList(), loader.getResults(searchType)) }
    }

    /** Searches for [text] (kept in the recent searches); a blank text empties the results. */
    fun search(text: String) {
        queryState.value = text
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            loader.search(searchType, text)
            recentSearches.value = loader.getResults(searchType)
            val user = viewingUser.createSpaceInfo()
            if (text.isBlank() || user == null) {
                results.value = emptyList()
                return@launch
            }
            loadState.value = LoadState.LOADING
            val student = user.userId != user.spaceId && viewingUser.refreshStatusFlow.value == RefreshStatus.STUDENT
            loadingState.value = student
            val found: ServiceResult = if (student) {
                loaderFactory.create(errorReporter, user.spaceId, text, SortOrder.CREATED, PrivilegeFilter(viewingUser.getCurrentSpace()?.id))
                    .load(CollectionScope(0, "search"), PAGE_SIZE, IndexedCursor(0, null), null)
            } else {
                searchCollectionsRepo.safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO) {
                    searchCollectionsRepo.collectionsApi!!.searchCollections(user, text, SortOrder.CREATED, false, PAGE_SIZE, null)
                }
            }
            if (queryState.value != text) return@launch
            if (found is ServiceSuccess) {
                // a classroom's listing gives stored rows, the collections service the collections as shown
                results.value = (found.data as Paginated).content.map { if (it is VersionedListedCollection) it.toListedCollection().toDisplayModel(false, true) else it as CollectionDisplayModel }
                loadState.value = LoadState.READY
            } else {
                loadState.value = LoadState.FAILED
                errorReporter.logMessage(found.errorCode(), "read searched user collections", null)
            }
        }
    }

    /** Forgets the recent searches of this kind. */
    fun clearRecentSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            loader.clear(searchType)
            recentSearches.value = emptyList()
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
