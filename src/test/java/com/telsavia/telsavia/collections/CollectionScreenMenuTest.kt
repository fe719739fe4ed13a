package com.telsavia.telsavia.collections

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.home.Screen
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.ErrorReporter
import unnamed.LazyStateInitializer
import unnamed.valueOrNull

/** Copy, move, leave and delete from the collection screen's own menu (its top bar's Menu): Copy, Move, Leave and Delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionScreenMenuTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    /**
     * Copy opens the copy screen over the collection, whose Create copies it under the title typed and opens the copy; Move
     * the move screen, where the space picked takes it and the screen closes (a second move takes it back, and the home of the
     * space it left lists it no longer); Leave asks, then the member leaves and the screen goes back; Delete
     * asks, then the home shows without the deleted collection, and no error.
     */
    @Test
    fun theCollectionsMenuCopiesMovesLeavesAndDeletesIt() {
        app.signIn()
        app.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = app.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(app.component.collectionAccountManagerProvider.get(), true) }
        val team = viewingUser.spacesRef.get().single { it.name == "Team" }
        val trips = app.newCollection("Trips")
        val shared = app.sharedCollection("Shared")
        fun onServer(id: String) = runBlocking { app.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection? }
        val activity = StartRun.launchMainActivity() as MainActivity
        val screen = Screen(activity)
        fun top() = app.navigator.routeState.value.topRoute
        fun choose(id: String, action: String) {
            activity.navigator.openHome()
            activity.navigator.openCollection(id)
            screen.tap("Menu")
            screen.tap(action)
        }

        choose(trips, "Copy")
        screen.until { screen.shows("Copy to") }
        screen.type("Trips again")
        screen.tap("Create")
        screen.until { top().screen == CollectionType.COLLECTION && top().id != trips }
        assertEquals("Trips again", onServer(top().id!!)!!.title)

        val own = viewingUser.currentSpaceState.value!!
        choose(trips, "Move")
        screen.until { top().screen == CollectionType.MOVE_ITEM }
        screen.tap("Team")
        screen.tap("Move")
        screen.until { onServer(trips)!!.hostProfileId == team.id && top().screen == CollectionType.COLLECTION }
        // In Team's home, a second move (from the list's dropdown) takes it back to Ada's space and the home lists it no longer.
        viewingUser.currentSpaceState.value = team
        activity.navigator.openHome()
        screen.tap("Trips", long = true)
        screen.tap("Move")
        screen.until { top().screen == CollectionType.MOVE_ITEM }
        screen.tap(own.name!!)
        screen.tap("Move")
        screen.until { onServer(trips)!!.hostProfileId == own.id && top().screen == CollectionType.HOME && !screen.shows("Trips") }
        viewingUser.currentSpaceState.value = own

        choose(shared, "Leave")
        screen.until { screen.shows("Leave collection") }
        screen.tap("Leave")
        screen.until { onServer(shared)!!.permissions?.canLeave == false && top().screen == CollectionType.HOME }

        activity.navigator.openHome()
        screen.until { screen.shows("Trips") }
        choose(trips, "Delete collection")
        screen.tap("Delete")
        screen.until { onServer(trips) == null && top().screen == CollectionType.HOME && screen.shows("Trips again") && !screen.shows("Trips") }
        // The home's refresh reloads no screen of the deleted collection: for two seconds no error dialog's failure is reported.
        val errors = activity.navigator.errorReporter as ErrorReporter
        val end = System.currentTimeMillis() + 2000
        screen.until { System.currentTimeMillis() > end || errors.sink.value != LazyStateInitializer() }
        assertEquals(LazyStateInitializer(), errors.sink.value)
    }
}
