package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.TelsaviaItem
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BookmarksCollector
import unnamed.CollectionRepository
import unnamed.CollectionSort
import unnamed.CollectionType
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemData
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Paginated
import unnamed.RefreshType
import unnamed.RoutePath
import unnamed.ScopeStateHolder
import unnamed.ServiceSuccess
import unnamed.addBookmark
import unnamed.collectBookmarks

/**
 * The viewmodel responsible for displaying bookmark collection data: the items of the current space's bookmarks
 * collection, a page at a time (the pager: loadState, hasMore, items), reloaded when the space changes or a BOOKMARKS
 * refresh is posted.
 */
class BookmarksViewModel(
    val repo: CollectionRepository,
    val viewingUser: ScopeStateHolder,
    val navigator: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {
    /**
     * Starts in GRID layout.
     */
    val layout = MutableStateFlow(CollectionSort.GRID).asStateFlow()

    @JvmField
    val sortSource = MutableStateFlow(emptyList<Any>())
    val sort = sortSource.asStateFlow()

    /**
     * Starts empty rather than null.
     */
    private val pendingCollection = AtomicReference("")

    /** The next page's cursor; null once the last page is in. */
    private val cursor = AtomicReference<Int?>(0)

    /** Bumped on each reload; a page read for an older one is dropped. */
    private val generation = AtomicInteger(0)

    val loadState = MutableStateFlow(LoadState.IDLE)

    val hasMore = MutableStateFlow(true)

    val items = MutableStateFlow(emptyList<ItemData>())

    /** The screen's pull to refresh: true from a refresh until its first page is in. */
    val isLoading = MutableStateFlow(false)

    /**
     * Order: the space collector is launched, the pager starts LOADING (the first page), the route collector is
     * launched (it clears the sort once no visible route shows the bookmarks), then BOOKMARKS events are subscribed.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) { collectBookmarks(this@BookmarksViewModel) }
        loadMore()
        viewModelScope.launch(Dispatchers.Default) {
            navigator.routeState.collect { path -> (BookmarksCollector(this@BookmarksViewModel, null) as suspend (RoutePath) -> Unit)(path) }
        }
        refresher.register(RefreshType.BOOKMARKS, this) { reload() }
    }

    /** The bookmarks collection shown: the current space's. */
    val bookmarksId: String? get() = viewingUser.getCurrentSpace()?.bookmarksId?.takeIf { it.isNotEmpty() }

    /** Starts over from the first page (a space change, a refresh). */
    fun reload() {
        generation.incrementAndGet()
        cursor.set(0)
        loadState.value = LoadState.IDLE
        isLoading.value = true
        items.value = emptyList()
        hasMore.value = true
        loadMore()
    }

    /** Reads the next page, if any, unless one is being read. */
    fun loadMore() {
        val from = cursor.get() ?: return
        if (loadState.value == LoadState.LOADING) return
        val collectionId = bookmarksId ?: run { hasMore.value = false; isLoading.value = false; return }
        loadState.value = LoadState.LOADING
        val gen = generation.get()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.fetchItemsPage(collectionId, from)
            if (gen != generation.get()) return@launch
            when (result) {
                is ServiceSuccess -> {
                    val page = result.data as Paginated
                    val next = page.cursor?.toIntOrNull()
                    cursor.set(next)
                    hasMore.value = next != null
                    items.value = items.value + page.content.map { (it as TelsaviaItem).let { item -> ItemData(item.id, item.type, item.title, item) } }
                    loadState.value = LoadState.IDLE
                    isLoading.value = false
                }
                else -> {
                    error.handleResult(result, "reading bookmarks")
                    loadState.value = LoadState.FAILED
                    isLoading.value = false
                }
            }
        }
    }

    /**
     * Add an item to the specified collection
     *
     * @param collectionId the collection ID to add the item to
     * @param item the item data to add to the collection
     */
    fun addItemToCollection(collectionId: String, item: ItemData) {
        viewModelScope.launch(Dispatchers.IO) { addBookmark(collectionId, item) }
    }

}
