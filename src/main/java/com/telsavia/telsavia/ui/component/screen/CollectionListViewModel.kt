package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ScopeStateHolder
import unnamed.DeletedContentRepository
import unnamed.CollectionDetails
import unnamed.ClassroomListingsProvider
import unnamed.CollectionListPager
import unnamed.CollectionRepository
import unnamed.CollectionService
import unnamed.SortModeResolver
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ListingsProvider
import unnamed.LoadState
import unnamed.LeaveCollectionJob
import unnamed.Navigator
import unnamed.SortOrder
import unnamed.ItemSharer
import unnamed.valueOrNull
import unnamed.errorCode
import unnamed.errorOrNull
import androidx.lifecycle.ViewModel

class CollectionListViewModel(
    listReaderFactory: ListingsProvider,
    private val loaderFactory: ClassroomListingsProvider,
    private val sortOrderStore: SortModeResolver,
    private val collectionsRepo: CollectionService,
    val collectionRepo: CollectionRepository,
    private val inviteRepository: DeletedContentRepository,
    val sharer: ItemSharer,
    val viewingUser: ScopeStateHolder,
    private val nav: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {

    /**
     * Starts null, as do collection; description starts empty and visible false.
     */
    val nameSource = MutableStateFlow<Any?>(null)

    val collectionSource = MutableStateFlow<CollectionDetails?>(null)
    val collection = collectionSource.asStateFlow()

    val descriptionSource = MutableStateFlow("")
    val description = descriptionSource.asStateFlow()

    val visibleSource = MutableStateFlow(false)
    val visible = visibleSource.asStateFlow()

    /**
     * Reader that controls the loading state of the list: the current space's collections, listed
     * by the classroom listings' user loader (Loaders.createListReader's reader).
     */
    private val listReader = CollectionListPager(listReaderFactory.loaderFactory, null, viewingUser, viewModelScope, error,
        SortOrder.UPDATED, false) { user, _, sort -> loaderFactory.userLoaderFactory.create(sort, user, error) }

    /**
     * The pager (CollectionsPager), the space-switch and bookmark tasks (CollectionListTask,
     * BookmarkListTask) are not in the tree: a new current space reloads the list here.
     */
    init {
        viewModelScope.launch { viewingUser.currentSpaceFlow.collect { listReader.setLoadState(LoadState.LOADING) } }
    }

    /**
     * The current load state of the list reader
     */
    val listState = listReader.loading

    /**
     * The full list of items this viewmodel currently is aware of
     */
    val listItems = listReader.stateMachine.state

    fun renameCollection(collection: CollectionDetails, flag: Any?, name: String) {
        // RenameTask: the stored collection under its new title, then the list again.
        viewModelScope.launch(Dispatchers.IO) {
            val current = collectionRepo.fetchCollection(collection.id).valueOrNull() as? TelsaviaCollection ?: return@launch
            collectionsRepo.collectionsApi?.updateCollection(current.copy(title = name))
            listReader.setLoadState(LoadState.REFRESHING)
        }
    }

    /** The leave dialog's accept: the person leaves a collection shared with them (LeaveCollectionJob). */
    fun leaveCollection(collection: CollectionDetails) =
        viewModelScope.launch(Dispatchers.IO) { LeaveCollectionJob(this@CollectionListViewModel, collection).run() }

    /** The delete dialog's accept: the collection is deleted on the server, then the list is read again. */
    fun deleteCollection(collection: CollectionDetails) = viewModelScope.launch(Dispatchers.IO) {
        val result = collectionRepo.deleteCollection(collection.id)
        if (result.errorOrNull() != null) error.logMessage(result.errorCode(), "deleting collection", null) else refresh()
    }

    fun refresh() {
        // While the list is busy the call is ignored, so repeated refreshes do not restart a load
        // already running.
        if (listState.value != LoadState.LOADING && listState.value != LoadState.REFRESHING) {
            listReader.setLoadState(LoadState.REFRESHING)
        }
    }
}
