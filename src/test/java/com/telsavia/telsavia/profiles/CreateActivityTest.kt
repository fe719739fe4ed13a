package com.telsavia.telsavia.profiles

import com.telsavia.commons.data.TextDelta
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.commons.data.classroom.Content
import com.telsavia.network.rest.api.ClassroomServiceImpl
import com.telsavia.network.rest.api.ClassroomTrpcService
import com.telsavia.network.rest.api.SafeClassroomService
import com.telsavia.telsavia.items.ItemsTestApp
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiKind
import unnamed.ClassroomStatusUpdater
import unnamed.CreateCollectionMutation
import unnamed.DeltaBatch
import unnamed.ListedCollectionSource
import unnamed.LoadState
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.Paginated
import unnamed.ServiceSuccess
import unnamed.SortOrder

/** I1: the educator makes an activity of a collection, with instructions, and it opens to the class. */
@RunWith(RobolectricTestRunner::class)
class CreateActivityTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun anActivityIsCreatedWithItsInstructionsAndOpened() {
        val classroom = app.server.createClassroom(app.person, "Class 7")
        val sam = app.server.createAccount("Sam", "sam@telsavia.example", "student")
        app.server.addMember(classroom, sam, "PARTICIPANT")
        val template = runBlocking { app.apollo.mutation(CreateCollectionMutation(app.person, "Trip")).execute().data!!.createCollection.collection.id }
        val trpc = ClassroomServiceImpl(app.retrofit.trpcClient.value.create(ClassroomTrpcService::class.java))
        val service = SafeClassroomService(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.TRPC, app.errors, Dispatchers.IO), trpc)
        val listed = app.database.getListedCollectionDao()
        val model = EducatorCreateActivityViewModel(ListedCollectionSource(service, app.database, listed), ClassroomStatusUpdater(service, listed), app.navigator, app.errors)

        model.setTarget(classroom, template)
        model.deltaSubmitted(DeltaBatch(emptyList()))
        assertFalse(model.validFlow.value)
        val instructions = DeltaBatch(listOf(TextDelta("Draw the route", emptyMap())))
        model.deltaSubmitted(instructions)
        assertTrue(model.validFlow.value)
        model.onBack()
        app.waitFor { model.submitFlow.value == LoadState.IDLE }

        val content = (runBlocking { service.getContent(template) } as ServiceSuccess).data as Content
        assertEquals(Classroom.ActivityStatus.OPEN, content.activity!!.data.status)
        // Sam's copy of the collection carries the instructions.
        val copy = ((runBlocking { service.getStudentCollections(classroom, sam, SortOrder.CREATED, "", "", classroom) } as ServiceSuccess).data as Paginated).content.single() as Content
        assertEquals(instructions.deltas, (runBlocking { service.getActivityDescription(copy.id) } as ClassroomResponse<*>).value)
    }
}
