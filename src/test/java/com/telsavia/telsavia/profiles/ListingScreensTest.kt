package com.telsavia.telsavia.profiles

import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.telsavia.items.ItemsTestApp
import com.telsavia.telsavia.loader.LoaderTestParts
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel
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
}
