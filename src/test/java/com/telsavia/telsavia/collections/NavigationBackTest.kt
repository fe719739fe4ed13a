package com.telsavia.telsavia.collections

import com.telsavia.telsavia.auth.AuthTestApp
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthProgressTracker
import unnamed.CollectionJoinViewModel
import unnamed.CollectionType
import unnamed.MenuNavigator
import unnamed.ModuleHost
import unnamed.NavigationRoute
import unnamed.Route
import unnamed.ScopeHolder

/** B2: the back button closes an open menu first, then leaves the screen on show. */
@RunWith(RobolectricTestRunner::class)
class NavigationBackTest {
    private val app = AuthTestApp()
    private val model = NavigationViewModel(app.session, app.viewingUser,
        CollectionJoinViewModel(app.collections, app.anonymous, app.session, app.viewingUser, app.analytics, app.navigator, app.errors),
        app.navigator, AuthProgressTracker(), ScopeHolder(), ModuleHost(app.context, app.errors))

    @After
    fun close() = app.close()

    @Test
    fun backClosesTheMenuThenLeavesTheScreen() {
        app.navigator.openCollection("c1")
        MenuNavigator.`showDialog$default`(app.navigator.menuNavigator, NavigationRoute.MENU_DIALOG, null, null, null, 30)
        assertTrue(app.navigator.menuNavigator.isMenuOpen())

        model.onBackPressed()
        assertFalse(app.navigator.menuNavigator.isMenuOpen())
        assertEquals(CollectionType.COLLECTION, app.navigator.routeState.value.topRoute.screen)

        model.onBackPressed()
        // The screen left stays as a hidden copy; only the start screen shows.
        assertEquals(listOf(Route.DEFAULT.screen), app.navigator.routeState.value.screens.map { it as Route }.filter { it.visible }.map { it.screen })
    }
}
