package com.telsavia.telsavia.ui.component.screen

import unnamed.AccountProvider
import unnamed.BookmarkListTask
import unnamed.CollectionActionHandler
import unnamed.CollectionDetails
import unnamed.CollectionDetailsTask
import unnamed.CollectionFlag
import unnamed.CollectionListCollector
import unnamed.CollectionListCollector2
import unnamed.CollectionListFactory
import unnamed.CollectionListTask
import unnamed.CollectionRepository
import unnamed.CollectionService
import unnamed.CollectionSortResolver
import unnamed.CollectionsPager
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ListReaderFactory
import unnamed.Loaders
import unnamed.Navigator
import unnamed.ReaderListener
import unnamed.RenameTask
import unnamed.Sharer
import unnamed.db8
import unnamed.f0a
import unnamed.pde
import unnamed.pvb
import unnamed.sl3
import unnamed.wad

class CollectionListViewModel(
    listReaderFactory: ListReaderFactory,
    private val loaderFactory: CollectionListFactory,
    private val sortOrderStore: CollectionSortResolver,
    private val collectionsRepo: CollectionService,
    private val collectionRepo: CollectionRepository,
    private val actionHandler: CollectionActionHandler,
    val sharer: Sharer,
    val viewingUser: AccountProvider,
    private val nav: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : wad() {

    /**
     * Starts null, as do collection; description starts empty and visible false.
     */
    val nameSource = pde.a<Any?>(null)

    val collectionSource = pde.a<CollectionDetails?>(null)
    val collection = f0a(collectionSource)

    val descriptionSource = pde.a("")
    val description = f0a(descriptionSource)

    val visibleSource = pde.a(false)
    val visible = f0a(visibleSource)

    /**
     * Declared before init because init attaches the reader to it.
     */
    private val pagerSource = CollectionsPager(
        pvb.A(this),
        nav,
        null,
        true,
        CollectionListCollector(this, 2),
        CollectionDetailsTask(this, null),
        null,
        1252
    )

    /**
     * Pager that is responsible for paging/searching
     */
    val pager: CollectionsPager = pagerSource

    /**
     * Reader that controls the loading state of the list
     */
    private val listReader = Loaders.createListReader(
        listReaderFactory,
        pvb.A(this),
        error,
        null,
        CollectionListCollector2(this, 1),
        12
    )

    /**
     * listReader must already exist here, so its declaration has to stay above this block.
     */
    init {
        pager.attach(ReaderListener(listReader))
        val dispatcher = sl3.a
        // Both tasks are launched after the reader is attached to the pager.
        db8.V(pvb.A(this), dispatcher, 0, CollectionListTask(this, null), 2)
        db8.V(pvb.A(this), dispatcher, 0, BookmarkListTask(this, null), 2)
    }

    /**
     * The current load state of the list reader
     */
    val listState = listReader.state

    /**
     * The full list of items this viewmodel currently is aware of
     */
    val listItems = listReader.items

    fun renameCollection(collection: CollectionDetails, flag: CollectionFlag, name: String) {
        // Launched on sl3.a, like the tasks started in init.
        db8.V(pvb.A(this), sl3.a, 0, RenameTask(flag, this, collection, name, null), 2)
    }

    fun refresh() {
        // While the list is busy the call is ignored, so repeated refreshes do not restart a load
        // already running.
        if (!listState.value.isBusy) {
            listReader.reload()
        }
    }
}
