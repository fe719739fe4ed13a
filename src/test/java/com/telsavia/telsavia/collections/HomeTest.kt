package com.telsavia.telsavia.collections

import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.annotation.Config
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Account2
import unnamed.AuthManager
import unnamed.AuthProgressTracker
import unnamed.CollectionType
import unnamed.HomeAction
import unnamed.HomeFilters
import unnamed.HomeMenuAction
import unnamed.HomeTab
import unnamed.MenuState
import unnamed.NavigationRoute
import unnamed.SpaceKind

/** B1 from the start (ViewModelSwitchFactory 37): the home screen offers the person's spaces (or, in a classroom, its classrooms), and its space menu switches tabs or opens help. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class HomeTest {
    private val app = StartedApp()
    private val navigator = app.navigator
    private val urlManager = app.component.urlManagerProvider.get()

    @After
    fun close() = app.close()

    @Test
    fun theHomeScreenListsTheSpacesOfTheCurrentKindAndItsMenuActs() {
        app.signIn()
        val viewingUser = app.component.viewingUserProvider.get()
        val person = app.person
        val space = Account2("s1", "Team", null, null, "", SpaceKind.SPACE, person)
        val classroom = Account2("c1", "Class 4", null, null, "", SpaceKind.CLASSROOM, person)
        viewingUser.spacesRef.set(listOf(viewingUser.getCurrentSpace()!!, space, classroom))
        val model = app.viewModel(37) as HomeViewModel
        app.waitFor { model.spaceItemsState.value == listOf(space) }
        assertEquals(HomeFilters.STANDARD_FILTERS, model.activeFiltersState.value)

        viewingUser.currentSpaceState.value = classroom
        app.waitFor { model.spaceItemsState.value == listOf(classroom) }
        assertEquals(HomeFilters.CLASSROOM_FILTERS, model.activeFiltersState.value)

        // The space menu's choices come back to the model: a tab, then help.
        model.showSpaceDialog()
        val menu = navigator.menuNavigator.currentMenuFlow.value as MenuState
        assertEquals(NavigationRoute.SPACE_MENU, menu.layout)
        menu.onAccept.invoke(HomeAction(tab = HomeTab.BOOKMARKS))
        assertEquals(HomeTab.BOOKMARKS, model.currentTabState.value)
        menu.onAccept.invoke(HomeAction(HomeMenuAction.HELP))
        assertEquals(CollectionType.HELP, navigator.routeState.value.topRoute.screen)
        // J4: help opens the help page the code names, under its title.
        assertEquals(urlManager.helpUrl, navigator.routeState.value.topRoute.url)
        assertEquals(com.telsavia.telsavia.R.string.label_help, navigator.routeState.value.topRoute.titleId)
    }
}
