package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** B3: the home list shows the collections of the current space, and one is renamed from it. */
@RunWith(RobolectricTestRunner::class)
class CollectionListTest {
    private val app = CollectionsTestApp().apply { actInOwnSpace() }
    private val dao = app.collectionDao()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    /** As the DI's case 14 builds it. */
    private fun model(): CollectionListViewModel {
        val db = app.database
        val stores = CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller)
        val detector = SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO)
        return CollectionListViewModel(
            ListingsProvider(LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(), stores, db, LogStore()), app.viewingUser),
            ClassroomListingsProvider(UserLoaderFactory(dao, app.safeCaller), GroupLoader(dao),
                ClassroomListingFactory(com.telsavia.network.rest.api.SafeClassroomService(detector, com.telsavia.network.rest.api.ClassroomServiceImpl(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
                    arrayOf(com.telsavia.network.rest.api.ClassroomTrpcService::class.java)) { _, _, _ -> error("not reached") } as com.telsavia.network.rest.api.ClassroomTrpcService)),
                    db, db.getAssignmentDao(), app.viewingUser)),
            SortModeResolver(PreferenceRepository(db.getPreferenceDao())),
            CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, knownUserService = dao), app.collections,
            DeletedContentRepository(SuspendingDelegate(detector, NetworkRepository(app.apollo)), app.viewingUser, Dispatchers.IO, DeletedCache(), app.safeCaller),
            ItemSharer(Sharer(app.navigator.menuNavigator.analyticsManager, app.context, app.viewingUser, app.navigator), app.errors, app.navigator),
            app.viewingUser, app.navigator, EventSink(), app.errors)
    }

    /** Waits until the list shows the collections [titles]. */
    private fun waitForShown(model: CollectionListViewModel, vararg titles: String) {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<CollectionDisplayModel>() {
                override fun areItemsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem.key == newItem.key
                override fun areContentsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.IO,
        )
        // Each stored page invalidates the rows read so far: the list takes every new generation.
        val job = scope.launch { model.listItems.collectLatest { pages -> pages.collectLatest { differ.submitData(it) } } }
        app.waitFor { differ.snapshot().items.map { it.title } == titles.toList() }
        job.cancel()
    }

    @Test
    fun theListShowsTheCollectionsOfTheCurrentSpaceAndOneIsRenamed() = runBlocking {
        val trips = dao.fetchCollection(app.person, "Trips")!!
        dao.fetchCollection(app.person, "Books")
        val model = model()
        waitForShown(model, "Books", "Trips")

        model.renameCollection(toCollectionDetails(trips), null, "Summer")
        app.waitFor { runBlocking { dao.loadCollectionByUuid(trips.id, app.server.accessTokenFor(app.person)) }?.title == "Summer" }
        waitForShown(model, "Summer", "Books")
    }

    @Test
    fun aMemberLeavesASharedCollectionFromTheList() {
        val owner = app.server.createAccount("Bo", "bo@telsavia.example", "educator")
        val document = "mutation { createCollection(input: { parent: \"$owner\" overrides: { title: \"Shared\" } }) { collection { id } } }"
        val request = okhttp3.Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${app.server.accessTokenFor(owner)}")
            .post(com.google.gson.JsonObject().apply { addProperty("query", document) }.toString().toRequestBody("application/json".toMediaType())).build()
        val id = com.google.gson.JsonParser.parseString(okhttp3.OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        app.server.addMember(id, app.person, "CONTRIBUTOR")
        val seen = { runBlocking { dao.loadCollectionByUuid(id, app.server.accessTokenFor(app.person)) } }
        assertEquals("Shared", seen()?.title)
        model().leaveCollection(toCollectionDetails(seen()!!))
        app.waitFor { seen() == null }
    }
}
