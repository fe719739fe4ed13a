/*
 * Drives the collection view model's per-collection holder directly, with no screen on top. Each
 * test signs Ada in through StartedApp, builds a collection with its items or columns by GraphQL
 * mutations sent straight to the backend, then asks the view model for a holder with
 * getOrCreateHolder. The holder's paged flows are fed into an AsyncPagingDataDiffer on a
 * MainScope. waitFor idles the main looper until the differ's snapshot or the holder's state
 * reaches the value the test expects. After each test the scope is cancelled before the backend
 * stops.
 */
package com.telsavia.telsavia.collections

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.work.WorkManager
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.*

/** The collection screen's holder from the app's component: its paging past the first page and refresh, a column's own items, a picked video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionViewTest {
    // Fields 136 to 139 only alias what StartedApp has already built, so each test instance gets a
    // fresh backend, account and component.
    private val started = StartedApp()
    private val app = started.app
    private val component = started.component
    private val person = started.person
    private val db = component.appDatabase.get()
    // Coroutines launched here are dispatched on the main thread, so the differ collection only
    // advances while waitFor idles the main looper.
    private val scope = MainScope()

    private fun waitFor(done: () -> Boolean) = started.waitFor(done)
    private fun signIn(bookmarks: String = "") = started.signIn(bookmarks)
    private fun graphql(query: String) = started.graphql(query)
    private fun newCollection(title: String, layout: String = "") = started.newCollection(title, layout)

    /** The collection screen's view model, as the app's view-model factory hands it to the screen. */
    private fun viewModel(): CollectionViewModel = started.models.collectionComponent.collectionViewModel.get() as CollectionViewModel

    // The default for collection is evaluated only when the caller omits it, so every such call
    // makes a new "Trips" collection. With no titles it returns an empty collection. A null column
    // leaves the column clause out, so items land in no column.
    private fun collectionWith(vararg titles: String, column: String? = null, collection: String = newCollection("Trips")): String {
        val into = column?.let { "column: \"$it\"" } ?: ""
        for (title in titles) {
            graphql("mutation { createItem(input: { parent: \"$collection\", type: LINK, content: \"https://example.com/$title\", title: \"$title\" $into }) { item { id } } }")
        }
        return collection
    }

    /** What the screen shows of the holder's items, collected as the screen's list does. */
    private fun shown(list: StateFlow<Flow<PagingData<TelsaviaItem>>>): AsyncPagingDataDiffer<TelsaviaItem> {
        // Items count as the same when their ids match and unchanged only when fully equal. The
        // list callbacks do nothing because the tests read only snapshot() and getItem.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<TelsaviaItem>() {
            override fun areItemsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        // Both levels use collectLatest. A new Flow from the holder cancels the previous inner
        // collection. A new PagingData cancels the suspended submitData of the old generation, so
        // the differ follows the latest one.
        scope.launch { list.collectLatest { it.collectLatest { page -> differ.submitData(page) } } }
        return differ
    }

    @After
    fun close() {
        // The collectors are cancelled first, so none keeps loading from the backend while it is
        // being stopped.
        scope.cancel()
        started.close()
    }

    @Test
    fun pagesBeyondTheFirstAreAppendedAsTheListIsReadAndARefreshDropsItemsGoneFromTheServer() {
        signIn()
        // The titles run "Item 01" to "Item 55": 55 items, more than one 50-item page, so a second
        // load is needed.
        val titles = (1..55).map { "Item %02d".format(it) }
        val id = collectionWith(*titles.toTypedArray())
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        val items = shown(holder.pagedItems)
        // Reading the first and last items shown asks for more: stored rows first, then the server's next page (the stand-in's pages hold 50).
        waitFor {
            val shown = items.snapshot().items
            // getItem is called for its read hint, which makes the pager load more. If the first
            // shown title is "Item 01" it reads the last index, otherwise index 0. For example,
            // with 50 shown starting at "Item 01", it reads index 49, the append arrives, and the
            // loop ends at 55. A null read, a placeholder at that index, also ends the wait.
            shown.size == 55 || (shown.isNotEmpty() && items.getItem(if (shown[0].title != titles[0]) 0 else shown.size - 1) == null)
        }
        // All 55 must appear once each and in order, so stored rows and server pages must not
        // overlap or repeat.
        assertEquals(titles, items.snapshot().items.map { it.title })

        val gone = items.snapshot().items[0].id
        // The item is deleted on the server only, so the holder learns of it only through reload.
        graphql("mutation { deleteItem(input: { id: \"$gone\", collectionId: \"$id\" }) { id } }")
        holder.reload()
        waitFor { items.snapshot().items.isNotEmpty() && items.snapshot().items.none { it.id == gone } }
        // The refresh must also remove the row from the app's database, not just hide it in the
        // list.
        assertTrue(runBlocking { db.getItemsDao().getItem(gone) } == null)
    }

    @Test
    fun aSelectedColumnShowsItsOwnItems() {
        signIn()
        val id = newCollection("Board", "layout: COLUMN")
        // Creates "To do" then "Done" on the board and keeps their ids in that order.
        val columns = listOf("To do", "Done").map { title ->
            graphql("mutation { createColumn(input: { collectionId: \"$id\" title: \"$title\" }) { id } }").getAsJsonObject("createColumn")["id"].asString
        }
        // "Plan" goes into "To do"; "Ship" and "Party" go into "Done".
        collectionWith("Plan", column = columns[0], collection = id)
        collectionWith("Ship", "Party", column = columns[1], collection = id)
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        // The column is selected only after the holder has loaded the board as a COLUMN layout.
        waitFor { holder.collectionState.value.layout == CollectionSort.COLUMN }
        holder.selectColumn(columns[1], false)
        val items = shown(holder.getColumnItems(columns[1]).items)
        waitFor { items.snapshot().items.size == 2 }
        // Only the selected column's two items show, in creation order, without "Plan".
        assertEquals(listOf("Ship", "Party"), items.snapshot().items.map { it.title })
    }

    /** A video picked from the open collection's add menu (ADD_VIDEO) is stored as its upload and queued for the upload worker. */
    @Test
    fun aPickedVideoIsQueuedForUploadIntoTheOpenCollection() {
        // The bookmarks collection's id is read from the server first and handed to signIn for
        // Ada's space.
        signIn(graphql("{ me { bookmarksCollection { id } } }").getAsJsonObject("me").getAsJsonObject("bookmarksCollection")["id"].asString)
        val id = collectionWith()
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        // The upload event is posted only after the holder has loaded this collection.
        waitFor { holder.collectionState.value.collection.title == "Trips" }
        // 4096 bytes of a repeating pattern, since toByte wraps each index into a byte.
        val video = java.io.File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uri = android.net.Uri.fromFile(video)
        // MainActivityCallback case 2 posts the picked video on the app's event sink.
        component.eventSinkProvider.get().post(RefreshEvent(RefreshType.ADD_VIDEO, null, null, null, null, null, null, null, null, null, null, uri, app, null, 20478))
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag("upload_media").get().isNotEmpty() }
        // The upload row is found by the picked file's uri string; !! fails the test if no row was
        // stored.
        val upload = runBlocking { UploadedMediaRepository(db.getUploadedMediaDao()).getMediaByLocalUri(DownloadKey(0, person, uri.toString())) }!!
        assertEquals(id, upload.parentId)
        // Compressed into a file of its own.
        assertEquals(listOf(4096L), java.io.File(app.filesDir, "uploaded").listFiles()!!.map { it.length() })
    }
}
