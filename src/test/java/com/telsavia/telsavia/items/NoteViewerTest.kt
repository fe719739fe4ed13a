package com.telsavia.telsavia.items

import com.telsavia.telsavia.ui.component.screen.NoteViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionType
import unnamed.DotMenuModelFactory
import unnamed.EventSink
import unnamed.ItemRepositoryHolder
import unnamed.ItemSource
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.StateFactory2

/** D4: on the note screen, a clicked card opens its item and a moved card reloads the items' order. */
@RunWith(RobolectricTestRunner::class)
class NoteViewerTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun cardsOpenTheirItemOrReorder() {
        val events = EventSink()
        val posted = mutableListOf<RefreshEvent>()
        events.register(RefreshType.ITEM_ORDER) { posted += it }
        val repo = ItemRepositoryHolder(ItemSource(app.apollo), app.database.getCollectionsDao(), app.database.getItemsDao(), 100, Dispatchers.IO, app.safeCaller)
        val model = NoteViewModel(StateFactory2(repo, app.errors, app.navigator), app.collections, app.viewingUser, app.navigator, events, DotMenuModelFactory(), app.errors)

        model.onCardClicked(null)
        model.onCardClicked("n7")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.ITEM }
        assertEquals("n7", app.navigator.routeState.value.topRoute.id)
        assertEquals(2, app.navigator.routeState.value.screens.size)

        model.onCardMoved("n7", true)
        app.waitFor { posted.isNotEmpty() }
    }
}
