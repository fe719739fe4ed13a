package com.telsavia.telsavia.home

import android.content.Intent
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
import unnamed.CollectionType
import unnamed.HomeTab
import unnamed.MenuState
import unnamed.valueOrNull
import com.telsavia.commons.data.TelsaviaCollection
import unnamed.NavigationRoute

/**
 * The home's jobs on its screen from the start: the side menu, its tabs and back, spaces and their lists,
 * bookmarks, Explore, and a collection's dropdown on the home list: edit, copy, move.
 */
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

    /** On a home with collections the menu opener opens the side menu, and the system back closes it (not the app). */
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
     * A space chosen on the home lists that space's collections; and a home opened before the sign-in settled on its
     * space lists the space's collections once it does (it showed nothing until opened again).
     */
    @Test
    fun theHomeListsTheCollectionsOfTheSpaceItIsIn() {
        app.signIn()
        app.newCollection("Trips")
        app.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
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

    /**
     * The launcher's explore shortcut shows the public collections; a tap on one opens it. The phone's back
     * goes back to Explore, and from there (the only screen) to the home, not out of the app.
     */
    @Test
    fun theExploreShortcutShowsThePublicCollections() {
        app.signIn()
        val tides = app.graphql("mutation { createCollection(input: { parent: \"${app.person}\" overrides: { title: \"Tides\" visibility: PUBLIC } }) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        app.newCollection("Diary")
        val activity = StartRun.launch(MainActivity::class.java,
            Intent(app.app, MainActivity::class.java).putExtra("screen", "EXPLORE").setAction(Intent.ACTION_VIEW)).get()
        val screen = Screen(activity)
        screen.tap("Tides")
        assertFalse(screen.shows("Diary"))
        screen.until { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        assertEquals(tides, app.navigator.routeState.value.topRoute.id)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.until { app.navigator.routeState.value.topRoute.screen == CollectionType.EXPLORE && screen.shows("Tides") }
        activity.onBackPressedDispatcher.onBackPressed()
        screen.until { app.navigator.routeState.value.topRoute.screen == CollectionType.HOME && screen.shows("Diary") }
        assertFalse(activity.isFinishing)
    }

    /**
     * The side menu's tab rows switch the home's tab: Bookmarks shows the space's bookmarks (a tap opens one's page),
     * whose back (its own, or the phone's) returns to the collections; Shared with me lists only the others' collections. Its Help row opens the
     * help page.
     */
    @Test
    fun theSideMenusTabsShowTheBookmarksAndTheSharedCollections() {
        val bookmarks = app.graphql("{ me { bookmarksCollection { id } } }").getAsJsonObject("me").getAsJsonObject("bookmarksCollection")["id"].asString
        app.signIn(bookmarks)
        app.graphql("mutation { createItem(input: { parent: \"$bookmarks\", type: LINK, content: \"https://tides.example/moon\", title: \"Moon tides\" }) { item { id } } }")
        app.newCollection("Trips")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        activity.navigator.openHome()
        screen.until { screen.shows("Trips") }

        screen.tap("Menu")
        screen.tap("Bookmarks")
        screen.until { menu().hidden && screen.shows("Moon tides") }
        screen.tap("Moon tides")
        screen.until { app.navigator.routeState.value.topRoute.screen == CollectionType.HELP }
        assertEquals("https://tides.example/moon", app.navigator.routeState.value.topRoute.url)
        app.navigator.navigateBack()
        screen.tapBefore("Bookmarks")
        screen.until { screen.shows("Trips") }
        // The phone's back on the Bookmarks tab returns to the collections too.
        screen.tap("Menu")
        screen.tap("Bookmarks")
        screen.until { menu().hidden && screen.shows("Moon tides") }
        activity.onBackPressedDispatcher.onBackPressed()
        screen.until { screen.shows("Trips") }

        screen.tap("Menu")
        screen.tap("Shared with me")
        screen.until { menu().hidden && !screen.shows("Trips") }
        val home = app.navigator.routeState.value.topRoute.screen
        screen.tap("Menu")
        screen.tap("Help")
        screen.until { app.navigator.routeState.value.topRoute.screen == CollectionType.HELP }
        assertEquals(app.component.urlManagerProvider.get().helpUrl, app.navigator.routeState.value.topRoute.url)
        assertEquals(CollectionType.HOME, home)
    }

    /**
     * Copy, move and edit from a row's dropdown (its long press): Copy opens the copy screen in place, whose Create makes the copy
     * under the title typed and opens it; Move opens the move screen, where the space picked takes the collection (off her home, into that space's); Edit
     * opens the collection's edit screen.
     */
    @Test
    fun aRowsDropdownCopiesMovesAndEditsItsCollection() {
        app.signIn()
        app.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
        val team = viewingUser.spacesRef.get().single { it.name == "Team" }
        val trips = app.newCollection("Trips")
        viewingUser.spaceType.value = unnamed.SpaceType.KNOWN
        fun onServer(id: String) = runBlocking { app.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection }
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        fun top() = app.navigator.routeState.value.topRoute
        activity.navigator.openHome()

        screen.tap("Trips", long = true)
        screen.tap("Copy")
        screen.until { screen.shows("Copy to") }
        screen.type("Trips again")
        screen.tap("Create")
        screen.until { top().screen == CollectionType.COLLECTION }
        val copy = top().id!!
        assertEquals("Trips again", onServer(copy).title)

        activity.navigator.openHome()
        // The home reads its list again: the copy comes in above the row, whose place (its open dropdown) moves with it.
        screen.until { screen.shows("Trips again") }
        screen.tap("Trips", long = true)
        screen.tap("Move")
        screen.until { top().screen == CollectionType.MOVE_ITEM }
        screen.tap("Team")
        screen.tap("Move")
        screen.until { onServer(trips).hostProfileId == team.id }
        // Back on her home, read again: the moved collection is gone from it, and listed in Team.
        screen.until { top().screen == CollectionType.HOME && screen.shows("Trips again") && !screen.shows("Trips") }
        screen.tap("Trips again", long = true)
        screen.tap("Edit")
        screen.until { top().screen == CollectionType.EDIT_COLLECTION }
        assertEquals(copy, top().id)
        activity.navigator.openHome()
        screen.tap("Team")
        screen.until { screen.shows("Trips") && !screen.shows("Trips again") }
    }

    /** In a space with no collections, the home still offers her way back: the side menu's Collections tab lists her own. */
    @Test
    fun fromAnEmptySpaceTheSideMenuLeadsBackToHerOwnCollections() {
        app.signIn()
        app.newCollection("Trips")
        app.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
        viewingUser.spaceType.value = unnamed.SpaceType.KNOWN
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        activity.navigator.openHome()
        screen.tap("Team")
        screen.until { viewingUser.getCurrentSpace()?.name == "Team" && screen.shows("Create collection") }
        screen.tap("Menu")
        screen.tap("Collections")
        screen.until { screen.shows("Trips") }
        assertEquals(app.person, viewingUser.getCurrentSpace()!!.id)
    }

    /** A classroom of hers is typed so by the server: not among her spaces, but listed under the side menu's Classrooms, whose row opens it. */
    @Test
    fun herClassroomIsListedUnderClassrooms() {
        app.signIn()
        app.newCollection("Trips")
        val classroom = app.backend.createClassroom(app.person, "Class 7")
        app.graphql("mutation { createCollection(input: { parent: \"$classroom\" overrides: { title: \"Maps\" } }) { collection { id } } }")
        app.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
        // An educator, as her sign-in leaves the session.
        viewingUser.refreshStatus.value = unnamed.RefreshStatus.EDUCATOR
        viewingUser.spaceType.value = unnamed.SpaceType.KNOWN
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        activity.navigator.openHome()
        screen.until { screen.shows("Team") && !screen.shows("Class 7") }
        screen.tap("Menu")
        screen.tap("Classrooms")
        screen.until { screen.shows("Class 7") && !screen.shows("Team") }
        // Chosen, the class's home lists its collections in place of hers.
        screen.tap("Class 7")
        screen.until { screen.shows("Maps") && !screen.shows("Trips") }
    }
}
