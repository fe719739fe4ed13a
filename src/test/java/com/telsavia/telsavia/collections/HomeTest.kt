package com.telsavia.telsavia.collections

import com.telsavia.telsavia.auth.AuthTestApp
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

/** B1: the home screen offers the person's spaces (or, in a classroom, its classrooms), and its space menu switches tabs or opens help. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = AuthTestApp()
    private val person = app.server.createAccount("Ada", "ada@telsavia.example", "educator")

    @After
    fun close() = app.close()

    private fun home() = HomeViewModel(app.viewingUser, app.session, app.navigator, app.urlManager, AuthProgressTracker(), app.session,
        AuthManager(app.context, app.accounts, app.tokenManager, app.configuration, app.urlManager, app.session, app.viewingUser, app.tokens,
            app.analytics, app.log, app.errors))

    @Test
    fun theHomeScreenListsTheSpacesOfTheCurrentKindAndItsMenuActs() {
        app.signInAsKnownUser(person)
        val space = Account2("s1", "Team", null, null, "", SpaceKind.SPACE, person)
        val classroom = Account2("c1", "Class 4", null, null, "", SpaceKind.CLASSROOM, person)
        app.viewingUser.spacesRef.set(listOf(app.viewingUser.getCurrentSpace()!!, space, classroom))
        val model = home()
        app.waitFor { model.spaceItemsState.value == listOf(space) }
        assertEquals(HomeFilters.STANDARD_FILTERS, model.activeFiltersState.value)

        app.viewingUser.currentSpaceState.value = classroom
        app.waitFor { model.spaceItemsState.value == listOf(classroom) }
        assertEquals(HomeFilters.CLASSROOM_FILTERS, model.activeFiltersState.value)

        // The space menu's choices come back to the model: a tab, then help.
        model.showSpaceDialog()
        val menu = app.navigator.menuNavigator.currentMenuFlow.value as MenuState
        assertEquals(NavigationRoute.SPACE_MENU, menu.layout)
        menu.onAccept.invoke(HomeAction(tab = HomeTab.BOOKMARKS))
        assertEquals(HomeTab.BOOKMARKS, model.currentTabState.value)
        menu.onAccept.invoke(HomeAction(HomeMenuAction.HELP))
        assertEquals(CollectionType.HELP, app.navigator.routeState.value.topRoute.screen)
        // J4: help opens the help page the code names, under its title.
        assertEquals(app.urlManager.helpUrl, app.navigator.routeState.value.topRoute.url)
        assertEquals(com.telsavia.telsavia.R.string.label_help, app.navigator.routeState.value.topRoute.titleId)
    }
}
