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
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel
import unnamed.ClassroomProgressRepository
import unnamed.ClassroomStatusUpdater
import unnamed.LoadState
import unnamed.CreateCollectionMutation
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.Visibility2

/** I1/I2: an activity's status goes to the server first, and the listed collections follow only when the server took it. */
@RunWith(RobolectricTestRunner::class)
class ActivityStatusTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun theStatusChangesHereOnlyAfterTheServerTookIt() = runBlocking {
        val classroom = app.server.createClassroom(app.person, "Class 7")
        app.server.addMember(classroom, app.server.createAccount("Sam", "sam@telsavia.example", "student"), "PARTICIPANT")
        val template = app.apollo.mutation(CreateCollectionMutation(app.person, "Trip")).execute().data!!.createCollection.collection.id
        val trpc = ClassroomServiceImpl(app.retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.TRPC, app.errors, Dispatchers.IO), trpc)
        val activity = (service.createActivity(classroom, template).value as com.telsavia.commons.data.classroom.Activity).data.activityId

        val listed = app.database.getListedCollectionDao()
        listed.insertAll(listOf(ListedCollection(template, "home", "Trip", "", 0, null, Visibility2.PRIVATE, null, null as Permissions?, false, null, null, 0, null, null,
            ActivityData(activity, classroom, Classroom.ActivityStatus.DRAFT, template, null, 0L), null)))
        val updater = ClassroomStatusUpdater(service, listed)

        assertNull(updater.updateStatus(activity, Classroom.ActivityStatus.OPEN))
        assertEquals(Classroom.ActivityStatus.OPEN, listed.getListedCollectionsOrdered("home").single().activity!!.status)

        // An unknown activity: the server's error comes back and nothing changes here.
        val error: ClassroomError? = updater.updateStatus("no-such-activity", Classroom.ActivityStatus.CLOSED)
        assertNotNull(error)
        assertEquals(Classroom.ActivityStatus.OPEN, listed.getListedCollectionsOrdered("home").single().activity!!.status)

        // The educator's activity screen closes it: the screen's status follows and it stops loading.
        val progress = ClassroomProgressRepository(app.database.getMemberDao(), app.database.getAssignmentDao(), service, app.database, app.errors)
        val screen = EducatorShowActivityViewModel(updater, progress, app.navigator, app.errors)
        screen.updateStatus(activity, Classroom.ActivityStatus.CLOSED)
        app.waitFor { screen.statusState.value == Classroom.ActivityStatus.CLOSED && screen.loadState.value == LoadState.IDLE }
        assertEquals(Classroom.ActivityStatus.CLOSED, listed.getListedCollectionsOrdered("home").single().activity!!.status)
    }
}
