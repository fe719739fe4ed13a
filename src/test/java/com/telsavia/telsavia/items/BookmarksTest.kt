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
import kotlinx.coroutines.Dispatchers
import org.robolectric.RobolectricTestRunner
import unnamed.Account2
import unnamed.CollectionInput
import unnamed.CreateResourceItemMutation
import unnamed.EventSink
import unnamed.ItemType
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.ResourceInput
import unnamed.SpaceKind

/** B4 from the start (ViewModelSwitchFactory 10): the current space's bookmarks, read from its bookmarks collection; a bookmark is copied into a collection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class BookmarksTest {
    private val app = StartedApp()
    private val events = app.component.eventSinkProvider.get()
    private val apollo = app.component.responseSessionProvider.get()
    private val bookmarks by lazy { app.graphql("{ me { bookmarksCollection { id } } }").getAsJsonObject("me").getAsJsonObject("bookmarksCollection")["id"].asString }

    @After
    fun close() = app.close()

    private fun bookmark(url: String) = runBlocking {
        apollo.mutation(CreateResourceItemMutation(Optional.Present(ResourceInput(url, ItemType.LINK)),
            CollectionInput(bookmarks, Optional.present(true)))).execute().data!!.result!!.payload!!.item!!.id
    }

    @Test
    fun theSpacesBookmarksAreShownAndCopiedIntoACollection() {
        app.signIn(bookmarks)
        val tides = bookmark("https://tides.example/moon")
        bookmark("https://tides.example/sun")
        val model = app.viewModel(10) as BookmarksViewModel
        app.waitFor { model.items.value.size == 2 }
        assertEquals(setOf("https://tides.example/moon", "https://tides.example/sun"), model.items.value.map { it.item!!.content }.toSet())
        assertFalse(model.hasMore.value)

        // Copied into a collection: that collection's screens are told to reload.
        val reading = app.newCollection("Reading")
        var reloaded: String? = null
        events.register(RefreshType.ITEMS) { reloaded = it.id }
        model.addItemToCollection(reading, model.items.value.single { it.id == tides })
        app.waitFor { reloaded != null }
        assertEquals(reading, reloaded)
        assertEquals("https://tides.example/moon", runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItemsOfCollection(reading, 10, 0) }.single().content)

        // A new bookmark shows after a BOOKMARKS refresh; another space shows its own (none here).
        bookmark("https://tides.example/stars")
        events.post(RefreshEvent(RefreshType.BOOKMARKS))
        app.waitFor { model.items.value.size == 3 }
        app.component.viewingUserProvider.get().currentSpaceState.value = Account2(app.person, "Ada", "ada", null, "", SpaceKind.KNOWN, app.person)
        app.waitFor { model.items.value.isEmpty() }
        assertEquals(emptyList<String>(), app.component.errorReporterProvider.get().logger.entries.filter { !it.startsWith("0 ") })
    }
}
