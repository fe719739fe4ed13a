/*
 * Checks that the home view model lists only the viewing user's spaces of the current space's kind
 * and picks a matching filter set. The test signs Ada in and puts her own space, one SPACE scope
 * and one CLASSROOM scope into the viewing user's spacesRef. It then builds the model through
 * StartedApp.viewModel and switches currentSpaceState to see the list and filters follow.
 */
package com.telsavia.telsavia.collections

import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.annotation.Config
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountScope
import unnamed.HomeFilters
import unnamed.SpaceKind

/** The home from the start (ViewModelSwitchFactory 37): the home screen offers the person's spaces (or, in a classroom, its classrooms); its side menu's tabs and help: home/HomeJobsTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class HomeTest {
    private val app = StartedApp()

    @After
    fun close() = app.close()

    @Test
    fun theHomeScreenListsTheSpacesOfTheCurrentKind() {
        app.signIn()
        val viewingUser = app.component.viewingUserProvider.get()
        val person = app.person
        val space = AccountScope("s1", "Team", null, null, "", SpaceKind.SPACE, person)
        val classroom = AccountScope("c1", "Class 4", null, null, "", SpaceKind.CLASSROOM, person)
        // Ada's own space leads the list, yet it appears in neither expected result.
        viewingUser.spacesRef.set(listOf(viewingUser.getCurrentSpace()!!, space, classroom))
        val model = app.viewModel(37) as HomeViewModel
        // While her own space is current, only the SPACE scope is listed.
        app.waitFor { model.spaceItemsState.value == listOf(space) }
        assertEquals(HomeFilters.STANDARD_FILTERS, model.activeFiltersState.value)

        // Making the classroom current switches both the listed spaces and the filters.
        viewingUser.currentSpaceState.value = classroom
        app.waitFor { model.spaceItemsState.value == listOf(classroom) }
        assertEquals(HomeFilters.CLASSROOM_FILTERS, model.activeFiltersState.value)
    }
}
