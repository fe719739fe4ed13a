/*
 * Tests the bookmarks screen model on a fully started app, and copying a bookmark into a
 * collection. Bookmarks are made two ways: by a raw GraphQL createItem under the bookmarks
 * collection, and by the Apollo CreateResourceItemMutation in bookmark(). The model is taken as
 * view model 10 and polled until its list has the expected size. The first test then drives the
 * add menu's My items picker and checks the local database. Both tests switch the current space to
 * a KNOWN account scope, where the model empties or stops loading.
 */
package com.telsavia.telsavia.items

import com.apollographql.apollo3.api.Optional
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import unnamed.CollectionType
import kotlinx.coroutines.Dispatchers
import org.robolectric.RobolectricTestRunner
import unnamed.AccountScope
import unnamed.CollectionInput
import unnamed.CreateResourceItemMutation
import unnamed.EventSink
import unnamed.ItemType
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.ResourceInput
import unnamed.SpaceKind

/** Bookmarks (ViewModelSwitchFactory 10): the current space's bookmarks, read from its bookmarks collection; a bookmark is copied into a collection from its add menu's My items, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class BookmarksTest {
    private val app = StartedApp()
    private val events = app.component.eventSinkProvider.get()
    private val apollo = app.component.apolloClientProvider.get()
    /**
     * Lazy, so the id is queried on first use, when it is passed to signIn, rather than while the
     * test class is built.
     */
    private val bookmarks by lazy { app.graphql("{ me { bookmarksCollection { id } } }").getAsJsonObject("me").getAsJsonObject("bookmarksCollection")["id"].asString }

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    /**
     * Creates a LINK item for the URL in the bookmarks collection, with Optional.present(true) as
     * the collection input's second value. It returns the new item's id, and the !! checks fail
     * the test if any level is missing.
     */
    private fun bookmark(url: String) = runBlocking {
        apollo.mutation(CreateResourceItemMutation(Optional.Present(ResourceInput(url, ItemType.LINK)),
            CollectionInput(bookmarks, Optional.present(true)))).execute().data!!.result!!.payload!!.item!!.id
    }

    @Test
    fun theSpacesBookmarksAreShownAndCopiedIntoACollection() {
        app.signIn(bookmarks)
        app.graphql("mutation { createItem(input: { parent: \"$bookmarks\", type: LINK, content: \"https://tides.example/moon\", title: \"Moon tides\" }) { item { id } } }")
        bookmark("https://tides.example/sun")
        val model = app.viewModel(10) as BookmarksViewModel
        app.waitFor { model.items.value.size == 2 }
        assertEquals(setOf("https://tides.example/moon", "https://tides.example/sun"), model.items.value.map { it.item!!.content }.toSet())
        assertFalse(model.hasMore.value)

        // Copied into a collection from its add menu's My items, under the bookmark's title; the picker closes.
        val reading = app.newCollection("Reading", "layout: LIST")
        val activity = StartRun.launchMainActivity() as MainActivity
        app.navigator.openCollection(reading)
        // Each poll lays the screen out again before checking its condition.
        fun poll(done: () -> Boolean) = app.waitFor { StartRun.layOut(); done() }
        poll { OnScreen.addButton(activity) != null }
        OnScreen.tapAddButton(activity)
        poll { OnScreen.control(activity, "My items") != null }
        OnScreen.tap(activity, "My items")
        poll { OnScreen.control(activity, "Moon tides") != null }
        OnScreen.tap(activity, "Moon tides")
        // Picking the bookmark brings the collection back to the top of the route stack. The
        // copied card may need scrolling before its title shows.
        poll { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION &&
            ("Moon tides" in OnScreen.texts(activity) || OnScreen.scrollDown(activity)) }
        // Reads up to 10 items at offset 0 of the collection from the local database, on the IO
        // dispatcher. Exactly one is expected, carrying the bookmark's URL and title.
        assertEquals(listOf("https://tides.example/moon" to "Moon tides"),
            runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItemsOfCollection(reading, 10, 0) }.map { it.content to it.title })

        // A new bookmark shows after a BOOKMARKS refresh; another space shows its own (none here).
        bookmark("https://tides.example/stars")
        // The third bookmark appears only after this refresh, taking the list from 2 to 3.
        events.post(RefreshEvent(RefreshType.BOOKMARKS))
        app.waitFor { model.items.value.size == 3 }
        // After this switch the model follows the new space, whose list is empty.
        app.component.viewingUserProvider.get().currentSpaceState.value = AccountScope(app.person, "Ada", "ada", null, "", SpaceKind.KNOWN, app.person)
        app.waitFor { model.items.value.isEmpty() }
        // Only logger entries starting with "0 " are allowed; any other entry fails the test.
        assertEquals(emptyList<String>(), app.component.errorReporterProvider.get().logger.entries.filter { !it.startsWith("0 ") })
    }

    @Test
    fun aRefreshInASpaceWithoutBookmarksEnds() {
        app.signIn(bookmarks)
        val model = app.viewModel(10) as BookmarksViewModel
        app.component.viewingUserProvider.get().currentSpaceState.value = AccountScope(app.person, "Ada", "ada", null, "", SpaceKind.KNOWN, app.person)
        // reload() in a space without bookmarks must leave isLoading false, checked at once and
        // without waiting.
        model.reload()
        assertFalse(model.isLoading.value)
    }
}
