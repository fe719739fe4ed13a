package com.telsavia.telsavia.items

import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.NoteViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.EventSink
import unnamed.RefreshEvent
import unnamed.RefreshType

/** D4 from the start: on the note screen (NoteViewModel from the app's factory, 53), a clicked card opens its item and a moved card reloads the items' order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class NoteViewerTest {
    private val app = StartedApp()

    @After
    fun close() = app.close()

    @Test
    fun cardsOpenTheirItemOrReorder() {
        app.signIn()
        val posted = mutableListOf<RefreshEvent>()
        (app.component.eventSinkProvider.get() as EventSink).register(RefreshType.ITEM_ORDER) { posted += it }
        val model = app.viewModel(53) as NoteViewModel

        model.onCardClicked(null)
        model.onCardClicked("n7")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.ITEM }
        assertEquals("n7", app.navigator.routeState.value.topRoute.id)
        assertEquals(2, app.navigator.routeState.value.screens.size)

        model.onCardMoved("n7", true)
        app.waitFor { posted.isNotEmpty() }
    }
}
