package com.telsavia.telsavia.items

import com.apollographql.apollo3.api.Optional
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Account2
import unnamed.CollectionInput
import unnamed.CreateResourceItemMutation
import unnamed.EventSink
import unnamed.ItemType
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.RequestKey
import unnamed.ResourceInput
import unnamed.SpaceKind

/** B4: the current space's bookmarks, read from its bookmarks collection; a bookmark is copied into a collection. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    private val app = ItemsTestApp()
    private val events = EventSink()

    @After
    fun close() = app.close()

    private fun bookmark(url: String) = runBlocking {
        app.apollo.mutation(CreateResourceItemMutation(Optional.Present(ResourceInput(url, ItemType.LINK)),
            CollectionInput(app.bookmarks, Optional.present(true)))).execute().data!!.result!!.payload!!.item!!.id
    }

    private fun signIn(bookmarksId: String) {
        app.viewingUser.sessionRef.set(RequestKey.EMPTY.copy(switchId = app.person, accountId = app.person))
        app.viewingUser.currentSpaceState.value = Account2(app.person, "Ada", "ada", null, bookmarksId, SpaceKind.KNOWN, app.person)
    }

    @Test
    fun theSpacesBookmarksAreShownAndCopiedIntoACollection() {
        val tides = bookmark("https://tides.example/moon")
        bookmark("https://tides.example/sun")
        signIn(app.bookmarks)
        val model = BookmarksViewModel(app.collections, app.viewingUser, app.navigator, events, app.errors)
        app.waitFor { model.items.value.size == 2 }
        assertEquals(setOf("https://tides.example/moon", "https://tides.example/sun"), model.items.value.map { it.item!!.content }.toSet())
        assertFalse(model.hasMore.value)

        // Copied into a collection: that collection's screens are told to reload.
        val reading = app.collection("Reading")
        var reloaded: String? = null
        events.register(RefreshType.ITEMS) { reloaded = it.id }
        model.addItemToCollection(reading, model.items.value.single { it.id == tides })
        app.waitFor { reloaded != null }
        assertEquals(reading, reloaded)
        assertEquals("https://tides.example/moon", app.database.getItemsDao().getItemsOfCollection(reading, 10, 0).single().content)

        // A new bookmark shows after a BOOKMARKS refresh; another space shows its own (none here).
        bookmark("https://tides.example/stars")
        events.post(RefreshEvent(RefreshType.BOOKMARKS))
        app.waitFor { model.items.value.size == 3 }
        signIn("")
        app.waitFor { model.items.value.isEmpty() }
        assertEquals(emptyList<String>(), app.log.entries.filter { !it.startsWith("0 ") })
    }
}
