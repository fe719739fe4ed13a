package com.telsavia.telsavia.collections

import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.network.rest.api.LinkContentService
import com.telsavia.network.rest.api.RemoteImageService
import com.telsavia.network.rest.api.ScrapeService
import com.telsavia.telsavia.items.ItemsTestApp
import com.telsavia.telsavia.profiles.noAccounts
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import unnamed.*

/** C1: a collection made on the server opens on the collection screen, with its items paged in; search within, select. */
@RunWith(RobolectricTestRunner::class)
class CollectionViewTest {
    private val app = ItemsTestApp()
    private val db = app.database
    private val scope = MainScope()

    init {
        app.viewingUser.sessionRef.set(RequestKey.EMPTY.copy(switchId = app.person, accountId = app.person))
    }

    /** The collection screen's view model as ProviderFactory 116 builds it, with [pageSize] items a page. */
    private fun viewModel(pageSize: Int = 20): CollectionViewModel {
        val io = Dispatchers.IO
        val service = CollectionService(app.viewingUser, app.safeCaller, app.apollo, io, null, app.collectionDao, db.getCollectionsDao(), db)
        val executor = SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, io)
        val uploads = UploadedMediaRepository(db.getUploadedMediaDao())
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        val queue = MediaUploadQueue(uploads, WorkManager.getInstance(app.context), MediaUploadUpdater(app.scope, uploads, UploadMediator()), UploadMediator(), LogStore())
        val userLoaders = UserLoaderFactory(app.collectionDao, app.safeCaller)
        val refresher = ViewingUserRefresher(
            LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(),
                CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), db, LogStore()),
            ExploreServiceSource(AccountTypeStore(executor, ApolloCollectionFetcher(app.apollo, app.viewingUser))), userLoaders,
            LocalImageCache(db.getImageDao(), db.getListedCollectionDao(), Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(RemoteImageService::class.java)),
            app.viewingUser, app.context, app.scope, app.errors)
        val sink = EventSink()
        val runner = SaveRunner(app.viewingUser, refresher, app.navigator, app.navigator, DeferredAction(SaveNavCallback(app.navigator, 27)),
            CollectionSource(app.collections, service, app.imageSaver, app.errors), app.context, app.errors, queue)
        val dependencies = CollectionScreenDependencies(
            app.collections, service, app.remoteApi,
            DeletedContentRepository(SuspendingDelegate(executor, NetworkRepository(app.apollo)), app.viewingUser, io, DeletedCache(), app.safeCaller),
            app.imageSaver,
            PagedFlowFactory(pageSize, app.safeCaller, db, db.getColumnDao(), db.getColumnsRemoteKeysDao(), db.getItemsDao(), RemoteApi2(app.apollo), io),
            ItemsMediator(pageSize, 250, app.safeCaller, db, db.getItemsDao(), db.getItemsRemoteKeysDao(), queue, DeletedCache(), io),
            app.viewingUser, noAccounts, app.navigator, GiphyHelper(MediaItemResolver(RemoteDataSourceImpl(app.apollo), app.imageSaver), app.navigator),
            ItemSharer(Sharer(AnalyticsLogger(app.context, app.viewingUser, PreferenceRepository(db.getPreferenceDao())), app.context, app.viewingUser, app.navigator), app.errors, app.navigator),
            ServiceBundle(ItemLoader(app.collections, app.imageSaver, sink), sink, app.navigator), AppPreferences(),
            CollectionResolver(ItemsPager(null, app.retrofit.linkContentRetrofit.value.create(LinkContentService::class.java), io, app.safeCaller), app.urlManager),
            sink, DotMenuModelFactory(), EventLogSource(), QuotaManager(app.remoteApi), ExoPlayer.Builder(app.context).build(), PlaybackHelper(),
            UploadMediator(), app.errors, ModuleHost(app.context, app.errors),
            LocationSearcher(ScrapeRepository(app.retrofit.getRetrofitBuilder().build().create(ScrapeService::class.java), app.urlManager, io, app.safeCaller)),
            runner)
        return CollectionViewModel(dependencies, sink, ScopeHolder(), app.navigator)
    }

    private fun collectionWith(vararg titles: String, column: String? = null, collection: String = app.collection("Trips")): String {
        val into = column?.let { "column: \"$it\"" } ?: ""
        for (title in titles) {
            app.graphql("mutation { createItem(input: { parent: \"$collection\", type: LINK, content: \"https://example.com/$title\", title: \"$title\" $into }) { item { id } } }")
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
        app.close()
    }

    @Test
    fun aCollectionOpensWithItsItemsAndIsSearchedAndSelectedWithin() {
        val id = collectionWith("Alps", "Beach", "Canyon")
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        val items = shown(holder.pagedItems)
        app.waitFor { holder.collectionState.value.collection.title == "Trips" && items.snapshot().items.size == 3 }
        assertEquals(listOf("Alps", "Beach", "Canyon"), items.snapshot().items.map { it.title })

        holder.onTextReceived("beach")
        app.waitFor { items.snapshot().items.map { it.title } == listOf("Beach") }

        holder.onCardToggled(items.snapshot().items[0].id, true)
        app.waitFor { holder.hasSelection.value }
        assertEquals(setOf(items.snapshot().items[0].id), holder.selection.value.ids)
    }

    @Test
    fun pagesBeyondTheFirstAreAppendedAsTheListIsReadAndARefreshDropsItemsGoneFromTheServer() {
        val titles = (1..55).map { "Item %02d".format(it) }
        val id = collectionWith(*titles.toTypedArray())
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        val items = shown(holder.pagedItems)
        // Reading the first and last items shown asks for more: stored rows first, then the server's next page (the stand-in's pages hold 50).
        app.waitFor {
            val shown = items.snapshot().items
            shown.size == 55 || (shown.isNotEmpty() && items.getItem(if (shown[0].title != titles[0]) 0 else shown.size - 1) == null)
        }
        assertEquals(titles, items.snapshot().items.map { it.title })

        val gone = items.snapshot().items[0].id
        app.graphql("mutation { deleteItem(input: { id: \"$gone\", collectionId: \"$id\" }) { id } }")
        holder.reload()
        app.waitFor { items.snapshot().items.isNotEmpty() && items.snapshot().items.none { it.id == gone } }
        assertTrue(kotlinx.coroutines.runBlocking { db.getItemsDao().getItem(gone) } == null)
    }

    @Test
    fun aSelectedColumnShowsItsOwnItems() {
        val id = app.graphql("mutation { createCollection(input: { parent: \"${app.person}\" overrides: { title: \"Board\" layout: COLUMN } }) { collection { id } } }")
            .let { com.google.gson.JsonParser.parseString(it).asJsonObject.getAsJsonObject("data").getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString }
        val columns = listOf("To do", "Done").map { title ->
            app.graphql("mutation { createColumn(input: { collectionId: \"$id\" title: \"$title\" }) { id } }")
                .let { com.google.gson.JsonParser.parseString(it).asJsonObject.getAsJsonObject("data").getAsJsonObject("createColumn")["id"].asString }
        }
        collectionWith("Plan", column = columns[0], collection = id)
        collectionWith("Ship", "Party", column = columns[1], collection = id)
        val holder = viewModel().getOrCreateHolder(id, null, 0)
        app.waitFor { holder.collectionState.value.layout == CollectionSort.COLUMN }
        holder.selectColumn(columns[1], false)
        val items = shown(holder.getColumnItems(columns[1]).items)
        app.waitFor { items.snapshot().items.size == 2 }
        assertEquals(listOf("Ship", "Party"), items.snapshot().items.map { it.title })
    }

    /** D10: a video picked from the open collection's add menu (ADD_VIDEO) is stored as its upload and queued for the upload worker. */
    @Test
    fun aPickedVideoIsQueuedForUploadIntoTheOpenCollection() {
        app.viewingUser.currentSpaceState.value = Account2(app.person, "Ada", "ada", null, app.bookmarks, SpaceKind.KNOWN, app.person)
        val id = collectionWith()
        val model = viewModel()
        val holder = model.getOrCreateHolder(id, null, 0)
        app.waitFor { holder.collectionState.value.collection.title == "Trips" }
        val video = java.io.File(app.context.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uri = android.net.Uri.fromFile(video)
        holder.refresher.post(RefreshEvent(RefreshType.ADD_VIDEO, null, null, null, null, null, null, null, null, null, null, uri, app.context, null, 20478))
        val uploads = UploadedMediaRepository(db.getUploadedMediaDao())
        app.waitFor { WorkManager.getInstance(app.context).getWorkInfosByTag("upload_media").get().isNotEmpty() }
        val upload = kotlinx.coroutines.runBlocking { uploads.getMediaByLocalUri(DownloadKey(0, app.person, uri.toString())) }!!
        assertEquals(id, upload.parentId)
        assertEquals(4096L, java.io.File(app.context.filesDir, "uploaded/compressed_video.mp4").length())
    }
}
