package com.telsavia.telsavia.collections

import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.MenuNavigator
import unnamed.NavigationRoute
import unnamed.Route

/** B2 from the start (ViewModelSwitchFactory 52): the back button closes an open menu first, then leaves the screen on show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class NavigationBackTest {
    private val app = StartedApp()
    private val navigator = app.navigator
    private val model = app.viewModel(52) as NavigationViewModel

    @After
    fun close() = app.close()

    @Test
    fun backClosesTheMenuThenLeavesTheScreen() {
        navigator.openCollection("c1")
        MenuNavigator.`showDialog$default`(navigator.menuNavigator, NavigationRoute.MENU_DIALOG, null, null, null, 30)
        assertTrue(navigator.menuNavigator.isMenuOpen())

        model.onBackPressed()
        assertFalse(navigator.menuNavigator.isMenuOpen())
        assertEquals(CollectionType.COLLECTION, navigator.routeState.value.topRoute.screen)

        model.onBackPressed()
        // The screen left stays as a hidden copy; only the start screen shows.
        assertEquals(listOf(Route.DEFAULT.screen), navigator.routeState.value.screens.map { it as Route }.filter { it.visible }.map { it.screen })
    }
}
