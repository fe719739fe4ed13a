package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import com.telsavia.network.rest.api.RemoteImageService
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** C2: a collection is created from the create sheet, added to the stored home list and opened. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class CreateCollectionTest {
    private val app = CollectionsTestApp().apply { actInOwnSpace() }
    private val dao = app.collectionDao()
    private val db = app.database
    private val service = CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, null, dao, db.getCollectionsDao())
    private val stores = CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller)

    // As the DI's case 17 builds it: createListedCollectionRepository and createCollectionActionHandler.
    private val runner = SaveRunner(
        app.viewingUser,
        ViewingUserRefresher(LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(), stores, db, LogStore()),
            ExploreServiceSource(AccountTypeStore(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO),
                ApolloCollectionFetcher(app.apollo, app.viewingUser))),
            UserLoaderFactory(dao, app.safeCaller),
            LocalImageCache(db.getImageDao(), db.getListedCollectionDao(), Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(RemoteImageService::class.java)),
            app.viewingUser, app.context, app.scope, app.errors),
        app.navigator, app.navigator, DeferredAction(SaveNavCallback(app.navigator, 27)),
        CollectionSource(app.collections, service, app.mediaSaver(), app.errors), app.context, app.errors)
    private val model = CreateCollectionViewModel(service,
        CollectionRepository2(db.getListedCollectionDao(), db.getScopedVersionDao(), db, app.viewingUser),
        runner, app.navigator, app.navigator, app.viewingUser, app.errors)

    @After
    fun close() = app.close()

    @Test
    fun aNamedCollectionIsCreatedListedAndOpened() = runBlocking {
        // The home list has been loaded once.
        dao.fetchCollection(app.person, "Books")
        val source = CollectionListSource(dao, SortOrder.UPDATED, CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, null), app.errors, app.safeCaller)
        stores.create(source.scopeName(), source, object : StateListener2 {
            override fun onLoadStart(refresh: Boolean) {}
            override fun onLoadFinished() {}
            override fun onEmpty() {}
        }).load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))

        CreateScreenEffect(model, null, Workflow.MAIN, null, null).invoke(app.scope)
        model.updateName(" ")
        assertFalse(model.nameValidFlow().value)
        model.createCollectionFrom(app.context, "Trips")
        app.waitFor { model.pendingCollection.value == null }

        val page = dao.loadCollections(CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, null), "", SortOrder.UPDATED, false, 20, null)
        val created = (((page as ServiceSuccess).data as Paginated).content as List<*>).map { it as com.telsavia.commons.data.TelsaviaCollection }.single { it.title == "Trips" }
        assertEquals(Visibility2.PRIVATE, created.visibility)
        val home = db.getListedCollectionDao().getListedCollectionsPage("user-home-updated-account-${app.person}-space-${app.person}", 10, 0)
        assertEquals(setOf("Books", "Trips"), home.map { it.title }.toSet())
        assertEquals(CollectionType.COLLECTION to created.id, app.navigator.routeState.value.topRoute.let { it.screen to it.id })
    }
}
