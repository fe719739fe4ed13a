/*
 * Checks three classroom behaviours against the test app's server and local database. An
 * activity's status is written to the listed collection only after the server accepts it. A
 * student view model stays NOT_STARTED when no assignment is loaded. The listing factory lists
 * nothing until a space is current, then sorts and filters titles. Each test builds its own tRPC
 * service stack from the shared ItemsTestApp, and close() releases the app after every test.
 */
package com.telsavia.telsavia.profiles

import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.database.listing.ListedCollection
import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.network.rest.api.SafeClassroomService
import com.telsavia.telsavia.items.ItemsTestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiKind
import unnamed.ClassroomStatusUpdater
import unnamed.CreateCollectionMutation
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.CollectionVisibility
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertTrue
import unnamed.CollectionDetails
import unnamed.CollectionService
import unnamed.LoadDetailsCoroutine
import unnamed.NavigationRoute
import unnamed.UpdateProgressCoroutine
import unnamed.AccountScope
import unnamed.ClassroomListingFactory
import unnamed.CollectionScope
import unnamed.EmptyListing
import unnamed.IndexedCursor
import unnamed.Paginated
import unnamed.ServiceSuccess
import unnamed.SortOrder
import unnamed.SpaceKind
import com.telsavia.database.listing.VersionedListedCollection

/** Classroom rules: an activity's status goes to the server first and the listed collections follow only when it took it (the screen's own close is ClassroomFromStartTest's); a collection without an assignment; a classroom's listing. */
@RunWith(RobolectricTestRunner::class)
class ClassroomRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own app with its own
     * server, database and log.
     */
    private val app = ItemsTestApp()

    /**
     * Runs after every test, passed or failed, so one test's app never carries over into the next.
     */
    @After
    fun close() = app.close()

    @Test
    fun theStatusChangesHereOnlyAfterTheServerTookIt() = runBlocking {
        // The classroom must exist on the server first: the member, the activity and the listed
        // row all refer to the id returned here.
        val classroom = app.server.createClassroom(app.person, "Class 7")
        // A participant member gives the classroom a student besides its creator.
        app.server.addMember(classroom, app.server.createAccount("Sam", "sam@telsavia.example", "student"), "PARTICIPANT")
        // This collection is the activity's template, and also the listed row's id and template,
        // so the local row and the server activity describe the same collection.
        val template = app.apollo.mutation(CreateCollectionMutation(app.person, "Trip")).execute().data!!.createCollection.collection.id
        val trpc = ClassroomServiceImpl(app.retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))
        // The tRPC interface is wrapped by ClassroomServiceImpl, then run through
        // SafeRequestExecutor with availability tracking, error reporting and the IO dispatcher.
        // The same stack is rebuilt in the listing test.
        val service = SafeClassroomService(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.TRPC, app.errors, Dispatchers.IO), trpc)
        // The cast assumes createActivity succeeded; if it did not, the cast throws here and the
        // test fails before any status is checked.
        val activity = (service.createActivity(classroom, template).value as com.telsavia.commons.data.classroom.Activity).data.activityId

        val listed = app.database.getListedCollectionDao()
        // The row starts as DRAFT, so an OPEN status read later can only come from the updater.
        listed.insertAll(listOf(ListedCollection(template, "home", "Trip", "", 0, null, CollectionVisibility.PRIVATE, null, null as Permissions?, false, null, null, 0, null, null,
            ActivityData(activity, classroom, Classroom.ActivityStatus.DRAFT, template, null, 0L), null)))
        // The updater gets the same DAO the asserts read from, so its local write is visible to
        // them.
        val updater = ClassroomStatusUpdater(service, listed)

        // updateStatus returns ClassroomError?, and null means the server took the change.
        assertNull(updater.updateStatus(activity, Classroom.ActivityStatus.OPEN))
        // single() also checks that the update changed the existing row and did not add a second
        // one under "home".
        assertEquals(Classroom.ActivityStatus.OPEN, listed.getListedCollectionsOrdered("home").single().activity!!.status)

        // An unknown activity: the server's error comes back and nothing changes here.
        val error: ClassroomError? = updater.updateStatus("no-such-activity", Classroom.ActivityStatus.CLOSED)
        // The server rejects the unknown id, and that error is returned rather than thrown.
        assertNotNull(error)
        // The row is still OPEN, not CLOSED: a refused update leaves the local status as it was.
        assertEquals(Classroom.ActivityStatus.OPEN, listed.getListedCollectionsOrdered("home").single().activity!!.status)

    }

    @Test
    fun aCollectionWithoutAnAssignmentShowsNotStartedAndReportsIt() = runBlocking {
        // The view model gets a CollectionService over the app's Apollo client, plus the app's
        // navigator and error reporter.
        val viewModel = StudentActivityViewModel(CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO), app.navigator, app.errors)
        // The coroutine object is cast to a suspend lambda and invoked in this runBlocking scope,
        // so it finishes before the asserts read state.
        @Suppress("UNCHECKED_CAST")
        (LoadDetailsCoroutine(viewModel, CollectionDetails.EMPTY, null) as suspend CoroutineScope.() -> Unit)(this)
        // CollectionDetails.EMPTY holds no assignment, so the start state falls back to
        // NOT_STARTED.
        assertEquals(Classroom.Progress.NOT_STARTED, viewModel.startState.value)
        // The missing assignment is logged with "not data", and the test looks for that text in
        // the app's log.
        assertTrue(app.log.entries.any { it.contains("not data") })
        // No job is left running after the load returns.
        assertNull(viewModel.activeJob.get())

        // Submitting for review with no assignment loaded sends nothing and changes nothing.
        @Suppress("UNCHECKED_CAST")
        (UpdateProgressCoroutine(viewModel, NavigationRoute.SUBMIT_FOR_REVIEW, Classroom.Progress.SUBMITTED, "submit for review", null) as suspend CoroutineScope.() -> Unit)(this)
        // The submit step needs a loaded assignment; without one, NOT_STARTED is not moved to
        // SUBMITTED.
        assertEquals(Classroom.Progress.NOT_STARTED, viewModel.startState.value)
    }

    @Test
    fun theActiveClassroomsCollectionsAreListed() = runBlocking {
        // Sign-in comes first: the factory below is built with app.viewingUser.
        signIn(app.viewingUser, app.person)
        val classroom = app.server.createClassroom(app.person, "Class 7")
        // The titles are created out of alphabetical order, so the sorted result asserted later
        // shows the sort actually ran.
        for (title in listOf("Trip", "Maps", "Tracks")) app.apollo.mutation(CreateCollectionMutation(classroom, title)).execute()
        val trpc = ClassroomServiceImpl(app.retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.TRPC, app.errors, Dispatchers.IO), trpc)
        val factory = ClassroomListingFactory(service, app.database, app.database.getAssignmentDao(), app.viewingUser)
        // A permissions callback that returns null for any input.
        val noPermissions: (Any?, Any?) -> Any? = { _, _ -> null }

        // No space is active: nothing to list.
        assertEquals(EmptyListing, factory.create(app.errors, classroom, "", SortOrder.ALPHABETICAL, noPermissions))

        // Making the classroom the current space is what turns the EmptyListing above into a real
        // listing.
        app.viewingUser.currentSpaceState.value = AccountScope(classroom, "Class 7", null, null, "", SpaceKind.KNOWN, app.person)
        // Loads the first page of up to 20 items from index 0 and maps each item to its title.
        fun titles(query: String) = runBlocking {
            val page = factory.create(app.errors, classroom, query, SortOrder.ALPHABETICAL, noPermissions)
                .load(CollectionScope(1, "classroom"), 20, IndexedCursor(0, null), null) as ServiceSuccess
            (page.data as Paginated).content.map { (it as VersionedListedCollection).title }
        }
        // ALPHABETICAL turns the creation order Trip, Maps, Tracks into Maps, Tracks, Trip.
        assertEquals(listOf("Maps", "Tracks", "Trip"), titles(""))
        // The query keeps titles holding it, case-sensitively.
        assertEquals(listOf("Tracks", "Trip"), titles("Tr"))
        // "tr" matches nothing, because Tracks and Trip both begin with a capital T.
        assertEquals(emptyList<String>(), titles("tr"))
    }
}
