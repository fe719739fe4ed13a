/*
 * Checks that clipboard contents become items in a collection: once through the started app's add
 * menu on screen, and once by calling the item loader directly. Each test serves a one-page site
 * from a loopback HTTP server, so a pasted link's title can be scraped on the machine itself, and
 * stops the server in a finally block. Two lazily built apps back the tests, the hand-built one
 * reached through app and a fully started one, and teardown closes only those a test touched.
 */
package com.telsavia.telsavia.items

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.junit.After
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ClipboardState
import unnamed.EventSink
import unnamed.ItemEntry
import unnamed.ItemLoader
import unnamed.ItemType
import unnamed.ItemsPageQuery
import unnamed.LoadProgress
import unnamed.LoadState
import unnamed.RefreshEvent
import unnamed.RefreshType

/** The add menu pastes the clipboard into a collection: links become link items, texts notes. */
@RunWith(RobolectricTestRunner::class)
class AddFromClipboardTest {
    /**
     * Kept as a Lazy, not only delegated, so close() can ask isInitialized() and not build an app
     * just to close it.
     */
    private val handBuilt = lazy { ItemsTestApp() }
    private val app by handBuilt
    private val started = lazy { StartedApp() }

    @After
    fun close() {
        StartRun.end()
        if (started.isInitialized()) started.value.close()
        if (handBuilt.isInitialized()) handBuilt.value.close()
    }

    /**
     * Port 0 lets the system pick a free port, read back later through address.port. Every path,
     * /tides included, gets the same 200 page titled Tides, and the byte count is sent as its
     * length.
     */
    private fun page(): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head><body></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        start()
    }

    /** From the start: a link is copied; in the collection, the add button opens the add menu, whose clipboard row shows the link and adds it (scraped: its page's title). */
    @Test
    @Config(application = StartTestApp::class)
    fun theAddMenusLinkRowAddsTheCopiedLink() {
        val page = page()
        try {
            val app = started.value
            app.signIn()
            val collection = app.newCollection("Reading", "layout: LIST")
            val clipboard = app.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val link = "http://127.0.0.1:${page.address.port}/tides"
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
            val activity = StartRun.launchMainActivity()
            app.navigator.openCollection(collection)
            // Layout is re-run on each poll before the add button is looked up, until the button
            // appears.
            app.waitFor { StartRun.layOut(); OnScreen.addButton(activity) != null }
            OnScreen.tapAddButton(activity)
            // The menu counts as ready only once it has both a Link control and a row showing the
            // copied URL.
            app.waitFor { OnScreen.control(activity, "Link") != null && OnScreen.texts(activity).contains(link) }
            OnScreen.tap(activity, "Add from clipboard")
            // The new card may lie below the fold, so scrollDown is tried on each poll where
            // "Tides" (the served page's title) is not yet among the texts.
            app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Tides") || OnScreen.scrollDown(activity) }
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun linksAndTextsAreAdded() {
        val page = page()
        try {
            val collection = app.collection("Reading")
            val events = EventSink()
            val posted = mutableListOf<RefreshEvent>()
            events.register(RefreshType.NEW_ITEM) { posted += it }
            events.register(RefreshType.ITEMS) { posted += it }
            val loader = ItemLoader(app.collections, app.imageSaver, events)
            val link = "http://127.0.0.1:${page.address.port}/tides"
            // There are three entries: a link, a text-only entry (null first argument) and an
            // entry with nothing set. runBlocking returns only after loading ends.
            runBlocking { loader.loadItems(collection, ClipboardState(listOf(ItemEntry(link), ItemEntry(null, "Buy milk"), ItemEntry()))) }

            // Both entries are counted; the empty one is skipped; the last refresh is for the whole collection.
            assertEquals(LoadProgress(LoadState.IDLE, 3, 3, null), loader.resultState.value)
            // The two added entries post one NEW_ITEM each, and a single ITEMS event closes the
            // run.
            assertEquals(listOf(RefreshType.NEW_ITEM, RefreshType.NEW_ITEM, RefreshType.ITEMS), posted.map { it.type })
            assertEquals(collection, posted.last().id)
            val items = runBlocking { app.apollo.query(ItemsPageQuery(collection)).execute().data!!.result!!.page!!.items!! }.map { it!!.node!!.item!! }
            assertEquals(setOf("Link", "Text"), items.map { it.__typename }.toSet())
            assertEquals("Tides", items.first { it.__typename == "Link" }.title)
            // The note's event is expected before the link's, though the link is first in the
            // clipboard list.
            assertEquals(listOf(ItemType.NOTE, ItemType.LINK), posted.take(2).map { it.item!!.type })
        } finally {
            page.stop(0)
        }
    }
}
