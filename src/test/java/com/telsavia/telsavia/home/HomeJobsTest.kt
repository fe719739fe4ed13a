package com.telsavia.telsavia.home

import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MenuState
import unnamed.NavigationRoute

/** The home's jobs on its screen from the start: the side menu and back (B1, B2), spaces and their lists (B3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class HomeJobsTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    private fun menu() = app.navigator.menuNavigator.currentMenu.value as MenuState

    /** B1, B2: on a home with collections the menu opener opens the side menu, and the system back closes it (not the app). */
    @Test
    fun theMenuOpenerOpensTheSideMenuAndTheSystemBackClosesIt() {
        app.signIn()
        app.newCollection("Trips")
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        activity.navigator.openHome()
        screen.until { screen.shows("Trips") }
        screen.tap("Menu")
        screen.until { !menu().hidden && menu().layout == NavigationRoute.SPACE_MENU }
        activity.onBackPressedDispatcher.onBackPressed()
        screen.until { menu().hidden }
        assertFalse(activity.isFinishing)
        screen.until { screen.shows("Trips") }
    }

    /**
     * B3: a space chosen on the home lists that space's collections; and a home opened before the sign-in settled on its
     * space lists the space's collections once it does (it showed nothing until opened again).
     */
    @Test
    fun theHomeListsTheCollectionsOfTheSpaceItIsIn() {
        app.signIn()
        app.newCollection("Trips")
        app.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.logoutProvider.get(), true) }
        val team = viewingUser.spacesRef.get().single { it.name == "Team" }
        app.graphql("mutation { createCollection(input: { parent: \"${team.id}\" overrides: { title: \"Plans\" } }) { collection { id } } }")
        val own = viewingUser.currentSpaceState.value
        // Signed in with her own account, as a sign-in leaves the session (the session can move between her spaces).
        viewingUser.spaceType.value = unnamed.SpaceType.KNOWN
        viewingUser.currentSpaceState.value = null
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        activity.navigator.openHome()
        screen.until { screen.shows("Spaces") }
        viewingUser.currentSpaceState.value = own
        screen.until { screen.shows("Trips") }

        screen.tap("Team")
        screen.until { screen.shows("Plans") && !screen.shows("Trips") }
        assertEquals(team.id, viewingUser.getCurrentSpace()!!.id)
    }
}
