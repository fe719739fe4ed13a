/*
 * Drives MainActivity from the home into a LIST collection, then taps its add button and the
 * menu's Note row. It checks that the navigator ends on the item screen for that collection and
 * that the menu is closed. poll lays the screen out before each condition it tests.
 */
package com.telsavia.telsavia.menus

import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.NavigationRoute

/** On the screen: the collection screen's add button opens the add-item menu (MenuHost ADD_MENU); its note row opens the add-note editor (router 25). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class AddItemMenuTest {
    private val app = StartedApp()

    @After
    fun close() {
        // The activity run is ended before the app is closed.
        StartRun.end()
        app.close()
    }

    /**
     * Laying out before each check brings taps and state changes into the semantics tree.
     */
    private fun poll(done: () -> Boolean) = app.waitFor { StartRun.layOut(); done() }

    @Test
    fun theAddButtonsNoteRowOpensTheNoteEditor() {
        app.signIn()
        val shopping = app.newCollection("Shopping", "layout: LIST") // LIST and MASONRY show the add button
        val activity = StartRun.launchMainActivity() as MainActivity
        app.navigator.openHome()
        poll { OnScreen.control(activity, "Shopping") != null }
        OnScreen.tap(activity, "Shopping")
        // Waits for both the collection route and its add button before tapping.
        poll { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION && OnScreen.addButton(activity) != null }

        OnScreen.tapAddButton(activity)
        poll { OnScreen.control(activity, "Note") != null }
        assertEquals(NavigationRoute.ADD_MENU, (app.navigator.menuNavigator.currentMenuFlow.value as unnamed.MenuState).layout)
        OnScreen.tap(activity, "Note")
        poll { app.navigator.routeState.value.topRoute.screen == CollectionType.ITEM }
        // The item route carries the collection's id and the signed-in person as its sectionId.
        assertEquals(shopping, app.navigator.routeState.value.topRoute.id)
        assertEquals(app.person, app.navigator.routeState.value.topRoute.sectionId)
        // The add-note editor shows; the menu is closed.
        poll { OnScreen.texts(activity).contains("Add a note") }
        assertEquals(null, OnScreen.control(activity, "Note"))
    }
}
