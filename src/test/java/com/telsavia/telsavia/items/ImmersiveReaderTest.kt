/*
 * Tests the immersive reader model on notes, links and kinds it cannot read. load() starts
 * loadContent and blocks until the load state reaches READY or FAILED. The first test runs the
 * whole started app: it opens a note and a loopback-served link from their cards' Item menus, and
 * reads the HTML handed to the reader's WebView through Robolectric's shadow. The other tests
 * build the model by hand and check the failure log, and that a reused model draws nothing of an
 * earlier note.
 */
package com.telsavia.telsavia.items

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.sun.net.httpserver.HttpServer
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Route
import unnamed.WebBridge
import com.telsavia.commons.data.ImmersiveReaderChunk
import com.telsavia.commons.data.ImmersiveReaderContent
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppTheme
import unnamed.CollectionType
import unnamed.ItemType
import unnamed.LoadState
import unnamed.itemPreviewScreen

/** The immersive reader reads a note (locally) and a link (through the reader service). */
@RunWith(RobolectricTestRunner::class)
class ImmersiveReaderTest {
    /**
     * Kept as a Lazy so teardown can tell whether it was built, and tests on the started app never
     * build it.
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
     * first suspends until either end state is emitted. withTimeout throws if neither comes within
     * 60 seconds, which fails the test.
     */
    private fun load(model: ImmersiveReaderViewModel, item: TelsaviaItem): LoadState = runBlocking {
        model.loadContent(item)
        withTimeout(60_000) { model.loadStateFlow.first { it == LoadState.READY || it == LoadState.FAILED } }
    }

    /**
     * From the start: an item's menu on its card in the collection (NoteActionMenuJob's menu), then Immersive reader, opens the
     * reader (router 37: ContentScreens.ImmersiveReader over the activity's ImmersiveReaderViewModel), which reads a note (locally,
     * its text escaped) and a link (through the reader service) into its page; the page's exit goes back.
     */
    @Test
    @Config(application = StartTestApp::class)
    fun readsANoteAndALinkFromTheirMenus() {
        val app = started.value
        app.signIn()
        // Loopback server on a free port; every path returns a page with one paragraph, which the
        // link's reader page must later contain.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head><body><p>The moon pulls the sea.</p></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        server.start()
        try {
            val id = app.newCollection("Reading")
            // The note holds an ampersand and a less-than sign, so their escaping can be checked
            // in the reader page.
            app.graphql("mutation { createItem(input: { parent: \"$id\", type: NOTE, content: \"Tom & Jerry <3\" }) { item { id } } }")
            app.graphql("mutation { createItem(input: { parent: \"$id\", type: LINK, content: \"http://127.0.0.1:${server.address.port}/tides\", title: \"Tides\" }) { item { id } } }")
            val activity = StartRun.launchMainActivity()
            app.navigator.openCollection(id)
            // Gives the HTML last passed to loadDataWithBaseURL on the single WebView. It is null
            // while there is no WebView or more than one, or nothing has been loaded.
            fun page() = OnScreen.webViews(activity.window.decorView).singleOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
            fun read(card: String) {
                // Scrolls until the card's text is on screen, taps Item menu beside it, then
                // Immersive reader, and waits for the ITEM_PREVIEW route.
                app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains(card) || OnScreen.scrollDown(activity) }
                OnScreen.tapBeside(activity, card, "Item menu")
                app.waitFor { OnScreen.control(activity, "Immersive reader") != null }
                OnScreen.tap(activity, "Immersive reader")
                app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.ITEM_PREVIEW }
            }
            read("Tom & Jerry <3")
            // Escaped, "Tom & Jerry <3" reads "Tom &amp; Jerry &lt;3": & becomes &amp; and <
            // becomes &lt;.
            app.waitFor { page()?.contains("Tom &amp; Jerry &lt;3") == true }
            // The page's exit leaves the reader.
            (shadowOf(OnScreen.webViews(activity.window.decorView).single()).getJavascriptInterface("Android") as WebBridge).immersiveReaderExit()
            // The collection must be back on top before the link's card can be found for the
            // second read.
            app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
            read("Tides")
            // The paragraph comes from the served page, read through the reader service.
            app.waitFor { page()?.contains("The moon pulls the sea.") == true }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun otherKindsAndMissingLinksAreReported() {
        val model = ImmersiveReaderViewModel(app.collections, app.navigator, app.errors)
        // An image has no text to read: error 7002; a link without its address: 7003.
        assertEquals(LoadState.FAILED, load(model, TelsaviaItem(ItemType.IMAGE, "i1")))
        assertEquals(LoadState.FAILED, load(model, TelsaviaItem(ItemType.LINK, "l2", content = null)))
        // Each failure adds exactly one entry, in load order, and nothing else is logged.
        assertEquals(listOf("7002 loading immersive reader content", "7003 loading immersive reader content"), app.log.entries)
        // Neither failed load leaves an item selected.
        assertNull(model.selectedItemFlow.value)
    }

    /** The reader opened on another item, over the model that read a note before, draws nothing of that note, not even as it first composes. */
    @Test
    fun anotherItemOpensWithoutTheNoteReadBefore() {
        val model = ImmersiveReaderViewModel(app.collections, app.navigator, app.errors)
        // READY here means the model now holds the first note's content when the screen composes.
        assertEquals(LoadState.READY, load(model, TelsaviaItem(ItemType.NOTE, "n1", noteText = "Tom")))
        val activity = StartRun.launch(ComponentActivity::class.java).get()
        activity.setContent { AppTheme { itemPreviewScreen(TelsaviaItem(ItemType.NOTE, "n2", noteText = "Jerry"), model) } }
        // The list is empty only if there is no WebView at all; a WebView with nothing loaded
        // would give [null].
        assertEquals(emptyList<String?>(), OnScreen.webViews(activity.window.decorView).map { shadowOf(it).lastLoadDataWithBaseURL?.data })
    }
}
