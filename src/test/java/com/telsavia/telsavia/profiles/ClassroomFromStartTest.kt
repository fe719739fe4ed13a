package com.telsavia.telsavia.profiles

import android.content.Intent
import android.net.Uri
import com.telsavia.commons.data.TextDelta
import com.telsavia.commons.data.classroom.AssignmentData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.ClassroomResponse
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.AccountScope
import unnamed.CollectionType
import unnamed.Route
import unnamed.CollectionDetails
import unnamed.CollectionFeatures
import unnamed.CollectionDisplayModel
import unnamed.DeltaBatch
import unnamed.LoadDetailsContinuation
import unnamed.LoadState
import unnamed.ReviewSubmissionAction
import unnamed.SpaceKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** The classroom from the start: an educator's activity reaches the student's home, the student submits it, the educator closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ClassroomFromStartTest {
    private val app = StartedApp()
    private val ada = app.backend.createAccount("Ada", "ada@telsavia.example", "educator")
    private val sam = app.backend.createAccount("Sam", "sam@telsavia.example", "student")
    private val classroom = app.backend.createClassroom(ada, "Class 7").also { app.backend.addMember(it, sam, "PARTICIPANT") }
    private val inClassroom = AccountScope(classroom, "Class 7", null, null, "", SpaceKind.KNOWN, ada)

    @After
    fun close() {
        StartRun.end()
        app.stop()
    }

    /** Sam's home (74), in the classroom as a student: its collections, and his assigned activities. */
    private fun studentHome(): StudentHomeViewModel {
        app.signIn(sam, inClassroom)
        return app.model(74)
    }

    /** Opens the class's link (its space token, as its members read it), as the signed-in person. */
    private fun openClassLink() = StartRun.launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkboard.example/i/?code=" +
        app.graphql(ada, "{ me { allSpaces { edges { node { id spaceToken } } } } }").getAsJsonObject("me").getAsJsonObject("allSpaces").getAsJsonArray("edges")
            .map { it.asJsonObject.getAsJsonObject("node") }.single { it.get("id").asString == classroom }.get("spaceToken").asString + "&isSpace=true")))

    private fun String.isEnabled(screen: AppScreen) = com.telsavia.telsavia.OnScreen.control(screen.activity, this) != null

    /** The activity screen (router 42) of [details] (no control of the tree opens an educator's: see README). */
    private fun openActivity(details: CollectionDetails) = app.navigator.navigate(Route(CollectionType.ACTIVITY, null, null, null, null, null, null, null, null,
        details, null, null, null, null, null, null, null, null, null, null, 8387582))

    /**
     * Ada's activity screen of her class's collection Trip opens the create-activity dialog; Start makes the activity from
     * her instructions; another collection's activity screen opens the dialog again. Sam opens the class's link; on his home the activity shows once and
     * opens its screen; Trip, listed there with his assignment, opens as a collection with its features and starts the
     * assignment, with no error; on the activity screen he submits it, takes it back and submits it again. Ada's
     * activity screen lists his progress, pauses the activity for review (confirmed in its dialog), reopens it and completes it
     * (confirmed too).
     */
    @Test
    fun anActivityIsCreatedWorkedOnAndClosed() {
        val template = app.collection(ada, classroom, "Trip")
        val maps = app.collection(ada, classroom, "Maps")
        val plans = app.collection(ada, ada, "Plans")
        app.signIn(ada, inClassroom)
        val screen = AppScreen()
        // Her sign-in loads her class's students by the class's own id (no "server couldn't be reached") and stores them as its members.
        screen.settle { ShadowLog.getLogsForTag("AccountSwitchRepository").any { it.msg == "INFO 1 students loaded for $classroom" } }
        screen.settle { runBlocking { app.component.appDatabase.get().getMemberDao().getMembersOf(classroom) }.map { it.id } == listOf(sam) }
        val trip = CollectionDetails(template, template, "Trip", null, "", 0, CollectionDetails.EMPTY.coverImage, false, null,
            CollectionDetails.EMPTY.visibility, null, CollectionDetails.EMPTY.permissions, false, null, null, "classroom", null)
        openActivity(trip)
        screen.settle { screen.shows("Activity instructions") && !"Start".isEnabled(screen) }
        screen.model(EducatorCreateActivityViewModel::class.java).deltaSubmitted(DeltaBatch(listOf(TextDelta("Draw the route", emptyMap()))))
        screen.tap("Start")
        screen.settle { app.navigator.routeState.value.topRoute.screen != CollectionType.ACTIVITY }
        // The activity screen of another collection opens the dialog again, empty.
        openActivity(CollectionDetails(maps, maps, "Maps", null, "", 0, CollectionDetails.EMPTY.coverImage, false, null,
            CollectionDetails.EMPTY.visibility, null, CollectionDetails.EMPTY.permissions, false, null, null, "classroom", null))
        screen.settle { screen.shows("Activity instructions") && !"Start".isEnabled(screen) }
        app.navigator.menuNavigator.closeMenu()
        app.navigator.navigateBack()
        // A collection of her own opened and gone back from: Sam's sign-in after hers reloads it no more, and no error shows.
        app.navigator.openCollection(plans)
        screen.settle { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION && screen.shows("Plans") }
        app.navigator.navigateBack()

        app.signIn(sam)
        openClassLink()
        screen.settle { screen.shows("Maps") && screen.texts().count { it == "Trip" } == 1 }
        screen.showsNoError(app.component.errorReporterProvider.get())
        screen.tap("Trip")
        screen.settle { screen.shows("Draw the route") && screen.shows("Progress: NOT_STARTED") }
        // Trip, as his home lists it (with his assignment, not started), opens as a collection: its features come from the stand-in,
        // the assignment is started on the server, and no error shows.
        app.navigator.openCollection(template)
        val holder = screen.model(CollectionViewModel::class.java).getOrCreateHolder(template, null, 0)
        screen.settle { holder.features.value == CollectionFeatures(true) }
        screen.showsNoError(app.component.errorReporterProvider.get())
        assertEquals(Classroom.Progress.IN_PROGRESS, runBlocking { (holder.collectionRepo.classroom!!.getActivityAssignment(holder.assignment.value!!.id) as ClassroomResponse<*>).value as AssignmentData }.progress)
        app.navigator.navigateBack()
        screen.tap("Submit for review")
        screen.settle { screen.shows("Progress: SUBMITTED") }
        screen.tap("Take back from review")
        screen.settle { screen.shows("Progress: IN_PROGRESS") }
        screen.tap("Submit for review")
        screen.settle { screen.shows("Progress: SUBMITTED") }

        fun activity() = waitForShown(studentHome().classesList.stateMachine.state, listOf("Maps", "Trip")).single { it.title == "Trip" }.activity!!
        val activity = activity()
        app.signIn(ada, inClassroom)
        openActivity(CollectionDetails(template, template, "Trip", null, "", 0, CollectionDetails.EMPTY.coverImage, false, null,
            CollectionDetails.EMPTY.visibility, null, CollectionDetails.EMPTY.permissions, false, null, activity, "classroom", null))
        screen.settle { screen.shows("Sam: SUBMITTED") && screen.shows("Status: OPEN") }
        screen.showsNoError(app.component.errorReporterProvider.get())
        screen.tap("Pause for review")
        screen.settle { screen.shows("Pause this activity for review?") }
        screen.tap("OK")
        screen.settle { screen.shows("Status: CLOSED") }
        assertEquals(Classroom.ActivityStatus.CLOSED, activity().status)
        app.signIn(ada, inClassroom)
        screen.tap("Reopen")
        screen.settle { screen.shows("Status: OPEN") }
        screen.tap("Complete")
        screen.settle { screen.shows("Complete this activity?") }
        screen.tap("OK")
        screen.settle { screen.shows("Status: COMPLETE") }
        assertEquals(Classroom.ActivityStatus.COMPLETE, activity().status)
    }

    /** The student home's actions: Sam deletes a collection of his own, and leaves one shared with him. */
    @Test
    fun aStudentDeletesHisCollectionAndLeavesASharedOne() {
        app.collection(ada, classroom, "Maps")
        val shared = app.collection(ada, classroom, "Atlas").also { app.backend.addMember(it, sam, "CONTRIBUTOR") }
        app.collection(sam, classroom, "Notes")
        val home = studentHome()
        val rows = waitForShown(home.classesList.stateMachine.state, listOf("Maps", "Atlas"))
        val own = waitForShown(home.assignmentsList.stateMachine.state, listOf("Notes")).single()

        home.deleteCollection(home.details(own))
        waitForShown(home.assignmentsList.stateMachine.state, listOf())

        // Left, Sam is no longer the collection's member (his class's collection, he still sees it).
        fun member() = !app.graphql(sam, "{ getCollectionById(id: \"$shared\") { viewerRole } }").getAsJsonObject("getCollectionById").get("viewerRole").isJsonNull
        assertTrue(member())
        home.leaveCollection(home.details(rows.single { it.title == "Atlas" }))
        waitFor { !member() }
    }

    /** Sam can't leave a collection he owns: the server refuses, and the refusal goes to the error reporter. */
    @Test
    fun aRefusedLeaveIsReported() {
        app.collection(sam, classroom, "Notes")
        val home = studentHome()
        val own = waitForShown(home.assignmentsList.stateMachine.state, listOf("Notes")).single()
        val leaving = home.leaveCollection(home.details(own))
        waitFor { leaving.isCompleted }
        assertTrue(ShadowLog.getLogsForTag("Telsavia").any { it.msg.endsWith("leaving collection") })
    }

    /**
     * The student home on the screen: the router's home for a student (HomeScreen.Home -> studentHome); Sam, signed in, opens his class's link
     * (its space token): his home, in the class now, lists the class's collections; Ada's private one opens, titled, with no error.
     */
    @Test
    fun aStudentsHomeScreenShowsTheClass() {
        val maps = app.collection(ada, classroom, "Maps")
        app.signIn(sam)
        val screen = AppScreen()
        openClassLink()
        screen.settle { screen.shows("Maps") }
        screen.tap("Maps")
        screen.settle { app.navigator.routeState.value.topRoute.id == maps && screen.shows("Maps") }
        assertTrue(ShadowLog.getLogsForTag("Telsavia").none { it.msg.endsWith("reading collection details") } && screen.texts().none { it.startsWith("Something went wrong") })
    }
}
