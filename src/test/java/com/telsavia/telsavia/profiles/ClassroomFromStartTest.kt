package com.telsavia.telsavia.profiles

import com.telsavia.commons.data.TextDelta
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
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
import unnamed.Account2
import unnamed.CollectionDetails
import unnamed.CollectionDisplayModel
import unnamed.DeltaBatch
import unnamed.LoadDetailsContinuation
import unnamed.LoadState
import unnamed.ReviewSubmissionAction
import unnamed.SpaceKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** The classroom from the start (I1-I4): an educator's activity reaches the student's home, the student submits it, the educator closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ClassroomFromStartTest {
    private val app = StartedApp()
    private val ada = app.backend.createAccount("Ada", "ada@telsavia.example", "educator")
    private val sam = app.backend.createAccount("Sam", "sam@telsavia.example", "student")
    private val classroom = app.backend.createClassroom(ada, "Class 7").also { app.backend.addMember(it, sam, "PARTICIPANT") }
    private val inClassroom = Account2(classroom, "Class 7", null, null, "", SpaceKind.KNOWN, ada)

    @After
    fun close() {
        StartRun.end()
        app.stop()
    }

    /** Sam's home (74), in the classroom as a student: its collections, and his assigned activities. */
    private fun studentHome(): StudentHomeViewModel {
        app.signIn(sam, inClassroom, student = true)
        return app.model(74)
    }

    private fun CollectionDisplayModel.details() = CollectionDetails(key, collectionId, title, null, description, itemCount,
        coverImage ?: CollectionDetails.EMPTY.coverImage, false, null, visibility, shareUrl, permissions, copyAllowed, assignment, activity, "classroom", updatedTime)

    @Test
    fun anActivityIsCreatedWorkedOnAndClosed() {
        app.signIn(ada)
        val template = app.collection(ada, ada, "Trip")
        // I1 (30): the activity needs instructions; made, it opens to the class.
        val create = app.model<EducatorCreateActivityViewModel>(30)
        create.setTarget(classroom, template)
        create.deltaSubmitted(DeltaBatch(listOf(TextDelta("Draw the route", emptyMap()))))
        assertTrue(create.validFlow.value)
        create.onBack()
        waitFor { create.submitFlow.value == LoadState.IDLE }

        // I3: Sam's home lists his copy as an assignment. I4 (73): he opens it, reads the instructions and submits it.
        val assigned = waitForShown(studentHome().assignmentsList.stateMachine.state, listOf("Trip")).single()
        assertEquals(Classroom.Progress.NOT_STARTED, assigned.assignment!!.progress)
        val activity = app.model<StudentActivityViewModel>(73)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (LoadDetailsContinuation(activity, assigned.details(), null) as suspend CoroutineScope.() -> Unit)(this) }
        waitFor { activity.activityState.value.deltas?.contains("Draw the route") == true }
        ReviewSubmissionAction(activity, 0).invoke()
        waitFor { activity.startState.value == Classroom.Progress.SUBMITTED }

        // I2 (31): Ada closes the activity.
        app.signIn(ada)
        val show = app.model<EducatorShowActivityViewModel>(31)
        show.updateStatus(assigned.assignment!!.activityId, Classroom.ActivityStatus.CLOSED)
        waitFor { show.statusState.value == Classroom.ActivityStatus.CLOSED && show.loadState.value == LoadState.IDLE }
    }

    /** I3's actions: Sam deletes a collection of his own, and leaves one shared with him. */
    @Test
    fun aStudentDeletesHisCollectionAndLeavesASharedOne() {
        app.collection(ada, classroom, "Maps")
        val shared = app.collection(ada, classroom, "Atlas").also { app.backend.addMember(it, sam, "CONTRIBUTOR") }
        app.collection(sam, classroom, "Notes")
        val home = studentHome()
        val rows = waitForShown(home.classesList.stateMachine.state, listOf("Maps", "Atlas"))
        val own = waitForShown(home.assignmentsList.stateMachine.state, listOf("Notes")).single()

        home.deleteCollection(own.details())
        waitForShown(home.assignmentsList.stateMachine.state, listOf())

        // Left, the collection is no longer Sam's to see.
        fun visible() = !app.graphql(sam, "{ getCollectionById(id: \"$shared\") { id } }").get("getCollectionById").isJsonNull
        assertTrue(visible())
        home.leaveCollection(rows.single { it.title == "Atlas" }.details())
        waitFor { !visible() }
    }

    /** I3 on the screen: the router's home for a student (HomeScreen.Home -> studentHome) lists the class's collections. */
    @Test
    fun aStudentsHomeScreenShowsTheClass() {
        app.collection(ada, classroom, "Maps")
        val activity = StartRun.launchMainActivity() as MainActivity
        studentHome()
        activity.navigator.openHome()
        waitFor { StartRun.describeScreen(activity).contains("text=\"Maps\"") }
    }
}
