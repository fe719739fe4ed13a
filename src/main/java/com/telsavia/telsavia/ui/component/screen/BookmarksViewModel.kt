package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountProvider
import unnamed.AddBookmarkContinuation
import unnamed.BookmarksFetcher
import unnamed.BookmarksRefresher
import unnamed.BookmarksTask2
import unnamed.BookmarksTask3
import unnamed.CollectionRepository
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemData
import unnamed.LayoutMode
import unnamed.LoadState
import unnamed.Loaders
import unnamed.Navigator
import unnamed.NoteMapper
import unnamed.PageSettings
import unnamed.PipelineBuilder
import unnamed.SpaceFilter
import unnamed.ViewModelCallback
import unnamed.db8
import unnamed.f0a
import unnamed.pde
import unnamed.pvb
import unnamed.sl3
import unnamed.wad

/**
 * The viewmodel responsible for displaying bookmark collection data
 */
class BookmarksViewModel(
    private val repo: CollectionRepository,
    private val viewingUser: AccountProvider,
    private val navigator: Navigator,
    private val refresher: EventSink,
    private val error: ErrorReporter
) : wad() {
    /**
     * Starts in GRID layout.
     */
    val layout = f0a(pde.a(LayoutMode.GRID))

    private val sortSource = pde.a(emptyList<Any>())
    val sort = f0a(sortSource)

    /**
     * Starts empty rather than null.
     */
    private val pendingCollection = AtomicReference("")

    /**
     * Declared before init because init passes it to Loaders.load; properties run in source order.
     */
    private val pager = PipelineBuilder(
        BookmarksFetcher(this, 0),
        PageSettings(NoteMapper(3, false), 0),
        BookmarksRefresher(this, 0),
        pvb.A(this)
    )

    /**
     * Order: BookmarksTask3 is launched, the pager starts LOADING, BookmarksTask2 is launched,
     * then BOOKMARKS events are subscribed.
     */
    init {
        val dispatcher = sl3.a
        db8.V(pvb.A(this), dispatcher, 0, BookmarksTask3(this, null), 2)
        Loaders.load(pager, LoadState.LOADING)
        db8.V(pvb.A(this), dispatcher, 0, BookmarksTask2(this, null), 2)
        refresher.subscribe(SpaceFilter.BOOKMARKS, ViewModelCallback(this, 2))
    }

    /**
     * Declared after init but safe to read, since pager was assigned above.
     */
    val loadState = pager.loadState

    val hasMore = pager.hasMore

    val items = pager.items

    /**
     * Add an item to the specified collection
     *
     * @param collectionId the collection ID to add the item to
     * @param item the item data to add to the collection
     */
    fun addItemToCollection(collectionId: String, item: ItemData) {
        // Launched on sl3.c, not the sl3.a used by the tasks in init.
        db8.V(pvb.A(this), sl3.c, 0, AddBookmarkContinuation(this, collectionId, item, null), 2)
    }

}
