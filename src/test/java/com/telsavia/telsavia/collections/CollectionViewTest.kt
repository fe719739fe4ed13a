package com.telsavia.telsavia.collections

import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.AsyncPagingDataDiffer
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

    private fun collectionWith(vararg titles: String): String {
        val collection = app.collection("Trips")
        for (title in titles) {
            app.graphql("mutation { createItem(input: { parent: \"$collection\", type: LINK, content: \"https://example.com/$title\", title: \"$title\" }) { item { id } } }")
        }
        return collection
    }

    /** What the screen shows of the holder's items, collected as the screen's list does. */
    private fun shown(holder: CollectionViewModel2): AsyncPagingDataDiffer<TelsaviaItem> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<TelsaviaItem>() {
            override fun areItemsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        scope.launch { holder.pagedItems.collectLatest { it.collectLatest { page -> differ.submitData(page) } } }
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
        val items = shown(holder)
        app.waitFor { holder.collectionState.value.collection.title == "Trips" && items.snapshot().items.size == 3 }
        assertEquals(listOf("Alps", "Beach", "Canyon"), items.snapshot().items.map { it.title })

        holder.onTextReceived("beach")
        app.waitFor { items.snapshot().items.map { it.title } == listOf("Beach") }

        holder.onCardToggled(items.snapshot().items[0].id, true)
        app.waitFor { holder.hasSelection.value }
        assertEquals(setOf(items.snapshot().items[0].id), holder.selection.value.ids)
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
