package com.telsavia.telsavia.profiles

import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.telsavia.items.ItemsTestApp
import com.telsavia.telsavia.loader.LoaderTestParts
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel
import org.junit.Assert.assertEquals
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Account2
import unnamed.AccountId
import unnamed.ApiKind
import unnamed.ClassroomListingFactory
import unnamed.CollectionService
import unnamed.CollectionStoreFactory
import unnamed.CollectionsTestApp
import unnamed.CreateCollectionMutation
import unnamed.CollectionSource
import unnamed.DeferredAction
import unnamed.SaveNavCallback
import unnamed.SaveRunner
import unnamed.SearchHistoryRepository
import unnamed.LoadState
import unnamed.DeletedCache
import unnamed.ListingsProvider
import unnamed.LoaderFactory
import unnamed.LogStore
import unnamed.RefreshStatus
import unnamed.RequestKey
import com.telsavia.network.rest.api.SafeClassroomService
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.SpaceKind

/** Explore (public collections) and a student's home (their classroom's collections), as their screens' models page them. */
@RunWith(RobolectricTestRunner::class)
class ListingScreensTest {
    @Test
    fun exploreListsThePublicCollections() {
        val app = CollectionsTestApp()
        val parts = LoaderTestParts(app)
        parts.signIn()
        app.graphql("mutation { createCollection(input: {parent: \"${app.person}\", overrides: {title: \"Trails\", visibility: PUBLIC}}) { collection { id } } }")
        app.graphql("mutation { createCollection(input: {parent: \"${app.person}\", overrides: {title: \"Diary\"}}) { collection { id } } }")
        val explore = ExploreViewModel(ListingsProvider(parts.loaders, app.viewingUser), parts.explore, app.navigator, itemSharer(app.context, app.viewingUser, app.database, app.navigator, app.errors), app.errors)
        waitForShown(explore.listReader.stateMachine.state, listOf("Trails"))
        app.close()
    }

    @Test
    fun aStudentsHomeListsTheirClassroomsCollections() = runBlocking {
        val app = ItemsTestApp()
        val classroom = app.server.createClassroom(app.person, "Class 7")
        for (title in listOf("Maps", "Trip")) app.apollo.mutation(CreateCollectionMutation(classroom, title)).execute()
        val sam = app.server.createAccount("Sam", "sam@telsavia.example", "student")
        app.server.addMember(classroom, sam, "PARTICIPANT")
        app.tokens.setState(sam, AccountId(app.server.accessTokenFor(sam), null, null))
        app.viewingUser.sessionRef.set(RequestKey(sam, null, unnamed.AccountFeatures(), 1, sam, false, true, false))
        app.viewingUser.refreshStatus.value = RefreshStatus.STUDENT
        app.viewingUser.currentSpaceState.value = Account2(classroom, "Class 7", null, null, "", SpaceKind.KNOWN, app.person)

        val db = app.database
        val loaders = LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(),
            CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), db, LogStore())
        val trpc = ClassroomServiceImpl(app.retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.TRPC, app.errors, Dispatchers.IO), trpc)
        val home = StudentHomeViewModel(ListingsProvider(loaders, app.viewingUser), ClassroomListingFactory(service, db, db.getAssignmentDao(), app.viewingUser),
            CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO), sharing(app.apollo, app.viewingUser, app.safeCaller, app.errors),
            app.viewingUser, app.navigator, itemSharer(app.context, app.viewingUser, db, app.navigator, app.errors), app.errors)
        waitForShown(home.classesList.stateMachine.state, listOf("Maps", "Trip"))
        app.close()
    }

    /** F2: one's own collections searched by title; the words are kept as a recent search. */
    @Test
    fun ownCollectionsAreSearched() {
        val app = CollectionsTestApp().apply { actInOwnSpace() }
        val parts = LoaderTestParts(app)
        for (title in listOf("Trips", "Books")) runBlocking { app.apollo.mutation(CreateCollectionMutation(app.person, title)).execute() }
        val db = app.database
        val service = CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, null, app.collectionDao(), db.getCollectionsDao())
        val runner = SaveRunner(app.viewingUser, parts.refresher, app.navigator, app.navigator, DeferredAction(SaveNavCallback(app.navigator, 27)),
            CollectionSource(app.collections, service, app.mediaSaver(), app.errors), app.context, app.errors)
        val search = SearchUserCollectionsViewModel(service, ListingsProvider(parts.loaders, app.viewingUser),
            ClassroomListingFactory(null, db, db.getAssignmentDao(), app.viewingUser), app.viewingUser, app.navigator, app.navigator,
            SearchHistoryRepository(db.getSearchHistoryDao(), db.getUserSearchHistoryDao()), runner, app.errors)
        search.search("Trip")
        waitFor { search.loadState.value == LoadState.READY }
        assertEquals(listOf("Trips"), search.results.value.map { it.title })
        waitFor { search.recentSearches.value == listOf("Trip") }
        app.close()
    }
}
