package com.telsavia.telsavia.profiles

import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.network.rest.api.SafeClassroomService
import com.telsavia.telsavia.items.ItemsTestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Account2
import unnamed.ApiKind
import unnamed.ClassroomListingFactory
import unnamed.CollectionScope
import unnamed.CreateCollectionMutation
import unnamed.EmptyListing
import unnamed.IndexedCursor
import unnamed.Paginated
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.ServiceSuccess
import unnamed.SortOrder
import unnamed.SpaceKind
import com.telsavia.database.listing.VersionedListedCollection

/** I3's data: a classroom's collections listed for the space the viewer is in (ClassroomLoaderFactory, binding 112). */
@RunWith(RobolectricTestRunner::class)
class ClassroomListingTest {
    private val app = ItemsTestApp().apply { signIn(viewingUser, person) }

    @After
    fun close() = app.close()

    @Test
    fun theActiveClassroomsCollectionsAreListed() = runBlocking {
        val classroom = app.server.createClassroom(app.person, "Class 7")
        for (title in listOf("Trip", "Maps", "Tracks")) app.apollo.mutation(CreateCollectionMutation(classroom, title)).execute()
        val trpc = ClassroomServiceImpl(app.retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.TRPC, app.errors, Dispatchers.IO), trpc)
        val factory = ClassroomListingFactory(service, app.database, app.database.getAssignmentDao(), app.viewingUser)
        val noPermissions: (Any?, Any?) -> Any? = { _, _ -> null }

        // No space is active: nothing to list.
        assertEquals(EmptyListing, factory.create(app.errors, classroom, "", SortOrder.ALPHABETICAL, noPermissions))

        app.viewingUser.currentSpaceState.value = Account2(classroom, "Class 7", null, null, "", SpaceKind.KNOWN, app.person)
        fun titles(query: String) = runBlocking {
            val page = factory.create(app.errors, classroom, query, SortOrder.ALPHABETICAL, noPermissions)
                .load(CollectionScope(1, "classroom"), 20, IndexedCursor(0, null), null) as ServiceSuccess
            (page.data as Paginated).content.map { (it as VersionedListedCollection).title }
        }
        assertEquals(listOf("Maps", "Tracks", "Trip"), titles(""))
        // The query keeps titles holding it, case-sensitively.
        assertEquals(listOf("Tracks", "Trip"), titles("Tr"))
        assertEquals(emptyList<String>(), titles("tr"))
    }
}
