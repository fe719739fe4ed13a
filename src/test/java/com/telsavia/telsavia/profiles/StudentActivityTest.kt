package com.telsavia.telsavia.profiles

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.telsavia.items.ItemsTestApp
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionDetails
import unnamed.CollectionService
import unnamed.LoadDetailsCoroutine
import unnamed.NavigationRoute
import unnamed.UpdateProgressCoroutine

/** I4: a student's activity - what a collection without an assignment loads as, and that progress is only sent for a loaded assignment. */
@RunWith(RobolectricTestRunner::class)
class StudentActivityTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun aCollectionWithoutAnAssignmentShowsNotStartedAndReportsIt() = runBlocking {
        val viewModel = StudentActivityViewModel(CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO), app.navigator, app.errors)
        @Suppress("UNCHECKED_CAST")
        (LoadDetailsCoroutine(viewModel, CollectionDetails.EMPTY, null) as suspend CoroutineScope.() -> Unit)(this)
        assertEquals(Classroom.Progress.NOT_STARTED, viewModel.startState.value)
        assertTrue(app.log.entries.any { it.contains("not data") })
        assertNull(viewModel.activeJob.get())

        // Submitting for review with no assignment loaded sends nothing and changes nothing.
        @Suppress("UNCHECKED_CAST")
        (UpdateProgressCoroutine(viewModel, NavigationRoute.SUBMIT_FOR_REVIEW, Classroom.Progress.SUBMITTED, "submit for review", null) as suspend CoroutineScope.() -> Unit)(this)
        assertEquals(Classroom.Progress.NOT_STARTED, viewModel.startState.value)
    }
}
