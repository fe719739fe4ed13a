package com.telsavia.telsavia.collections

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.work.WorkManager
import backend.BackendServer
import com.google.gson.JsonParser
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.TelsaviaApplication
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.*

/** C1 from the start: the app's component hands out the collection screen's view model; a collection made on the server opens with its items paged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionViewTest {
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
    private val component = app.generatedComponent() as ServiceProvider
    private val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
    private val db = component.appDatabase.get()
    private val scope = MainScope()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Ada signed in, in her own space, after the session manager's own start (no stored login) has run. */
    private fun signIn(bookmarks: String = "") {
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        val viewingUser = component.viewingUserProvider.get()
        viewingUser.sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 5000
        while (viewingUser.sessionRef.get() === sentinel && System.currentTimeMillis() < end) Thread.sleep(10)
        runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        viewingUser.currentSpaceState.value = Account2(person, "Ada", "ada", null, bookmarks, SpaceKind.KNOWN, person)
    }

    /** The collection screen's view model, as the app's view-model factory hands it to the screen. */
    private fun viewModel(): CollectionViewModel =
        HiltViewModelComponents(component, HiltModuleTwo(component)).collectionComponent.collectionViewModel.get() as CollectionViewModel

    private fun graphql(query: String): com.google.gson.JsonObject {
        val body = com.google.gson.JsonObject().apply { addProperty("query", query) }.toString()
        val request = Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
    }

    private fun newCollection(title: String, layout: String = "") =
        graphql("mutation { createCollection(input: { parent: \"$person\" overrides: { title: \"$title\" $layout } }) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString

    private fun collectionWith(vararg titles: String, column: String? = null, collection: String = newCollection("Trips")): String {
        val into = column?.let { "column: \"$it\"" } ?: ""
        for (title in titles) {
            graphql("mutation { createItem(input: { parent: \"$collection\", type: LINK, content: \"https://example.com/$title\", title: \"$title\" $into }) { item { id } } }")
        }
        return collection
    }

    /** What the screen shows of the holder's items, collected as the screen's list does. */
    private fun shown(list: StateFlow<Flow<PagingData<TelsaviaItem>>>): AsyncPagingDataDiffer<TelsaviaItem> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<TelsaviaItem>() {
            override fun areItemsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        scope.launch { list.collectLatest { it.collectLatest { page -> differ.submitData(page) } } }
        return differ
    }

    @After
    fun close() {
        scope.cancel()
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    @Test
    fun aCollectionOpensWithItsItemsAndIsSearchedAndSelectedWithin() {
        signIn()
        val id = collectionWith("Alps", "Beach", "Canyon")
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        val items = shown(holder.pagedItems)
        waitFor { holder.collectionState.value.collection.title == "Trips" && items.snapshot().items.size == 3 }
        assertEquals(listOf("Alps", "Beach", "Canyon"), items.snapshot().items.map { it.title })

        holder.onTextReceived("beach")
        waitFor { items.snapshot().items.map { it.title } == listOf("Beach") }

        holder.onCardToggled(items.snapshot().items[0].id, true)
        waitFor { holder.hasSelection.value }
        assertEquals(setOf(items.snapshot().items[0].id), holder.selection.value.ids)
    }

    @Test
    fun pagesBeyondTheFirstAreAppendedAsTheListIsReadAndARefreshDropsItemsGoneFromTheServer() {
        signIn()
        val titles = (1..55).map { "Item %02d".format(it) }
        val id = collectionWith(*titles.toTypedArray())
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        val items = shown(holder.pagedItems)
        // Reading the first and last items shown asks for more: stored rows first, then the server's next page (the stand-in's pages hold 50).
        waitFor {
            val shown = items.snapshot().items
            shown.size == 55 || (shown.isNotEmpty() && items.getItem(if (shown[0].title != titles[0]) 0 else shown.size - 1) == null)
        }
        assertEquals(titles, items.snapshot().items.map { it.title })

        val gone = items.snapshot().items[0].id
        graphql("mutation { deleteItem(input: { id: \"$gone\", collectionId: \"$id\" }) { id } }")
        holder.reload()
        waitFor { items.snapshot().items.isNotEmpty() && items.snapshot().items.none { it.id == gone } }
        assertTrue(runBlocking { db.getItemsDao().getItem(gone) } == null)
    }

    @Test
    fun aSelectedColumnShowsItsOwnItems() {
        signIn()
        val id = newCollection("Board", "layout: COLUMN")
        val columns = listOf("To do", "Done").map { title ->
            graphql("mutation { createColumn(input: { collectionId: \"$id\" title: \"$title\" }) { id } }").getAsJsonObject("createColumn")["id"].asString
        }
        collectionWith("Plan", column = columns[0], collection = id)
        collectionWith("Ship", "Party", column = columns[1], collection = id)
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        waitFor { holder.collectionState.value.layout == CollectionSort.COLUMN }
        holder.selectColumn(columns[1], false)
        val items = shown(holder.getColumnItems(columns[1]).items)
        waitFor { items.snapshot().items.size == 2 }
        assertEquals(listOf("Ship", "Party"), items.snapshot().items.map { it.title })
    }

    /** D10: a video picked from the open collection's add menu (ADD_VIDEO) is stored as its upload and queued for the upload worker. */
    @Test
    fun aPickedVideoIsQueuedForUploadIntoTheOpenCollection() {
        signIn(graphql("{ me { bookmarksCollection { id } } }").getAsJsonObject("me").getAsJsonObject("bookmarksCollection")["id"].asString)
        val id = collectionWith()
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        waitFor { holder.collectionState.value.collection.title == "Trips" }
        val video = java.io.File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uri = android.net.Uri.fromFile(video)
        // MainActivityCallback case 2 posts the picked video on the app's event sink.
        component.eventSinkProvider.get().post(RefreshEvent(RefreshType.ADD_VIDEO, null, null, null, null, null, null, null, null, null, null, uri, app, null, 20478))
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag("upload_media").get().isNotEmpty() }
        val upload = runBlocking { UploadedMediaRepository(db.getUploadedMediaDao()).getMediaByLocalUri(DownloadKey(0, person, uri.toString())) }!!
        assertEquals(id, upload.parentId)
        assertEquals(4096L, java.io.File(app.filesDir, "uploaded/compressed_video.mp4").length())
    }
}
