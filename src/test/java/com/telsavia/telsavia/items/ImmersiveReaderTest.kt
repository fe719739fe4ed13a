package com.telsavia.telsavia.items

import android.view.View
import android.view.ViewGroup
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
import unnamed.CollectionType
import unnamed.ItemType
import unnamed.LoadState

/** D17: the immersive reader reads a note (locally) and a link (through the reader service). */
@RunWith(RobolectricTestRunner::class)
class ImmersiveReaderTest {
    private val handBuilt = lazy { ItemsTestApp() }
    private val app by handBuilt
    private val started = lazy { StartedApp() }

    @After
    fun close() {
        StartRun.end()
        if (started.isInitialized()) started.value.close()
        if (handBuilt.isInitialized()) handBuilt.value.close()
    }

    private fun load(model: ImmersiveReaderViewModel, item: TelsaviaItem): LoadState = runBlocking {
        model.loadContent(item)
        withTimeout(60_000) { model.loadStateFlow.first { it == LoadState.READY || it == LoadState.FAILED } }
    }

    /**
     * D17 from the start: the ITEM_PREVIEW route (router 37: ContentScreens.ImmersiveReader over the activity's ImmersiveReaderViewModel)
     * reads a note (locally) and a link (through the reader service) into its page; the page's exit goes back.
     */
    @Test
    @Config(application = StartTestApp::class)
    fun readsANoteAndALink() {
        val app = started.value
        app.signIn()
        val activity = StartRun.launchMainActivity()
        val note = TelsaviaItem(ItemType.NOTE, "n1", noteText = "Tom & Jerry <3")
        app.navigator.navigate(Route(CollectionType.ITEM_PREVIEW, null, null, null, null, null, null, null, null, null, null, null, note, null, null, null, null, null, null, null, 8380414))
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.ITEM_PREVIEW && OnScreen.nodes(activity).isNotEmpty() }
        fun composeViews(view: View): List<View> = if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList()
        val model = ViewModelProvider(composeViews(activity.window.decorView).single().findViewTreeViewModelStoreOwner()!!)[ImmersiveReaderViewModel::class.java]
        // What the collection screen does with the item it is asked to read.
        model.loadContent(note)
        fun page() = OnScreen.webViews(activity.window.decorView).singleOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        app.waitFor { page()?.contains("Tom &amp; Jerry &lt;3") == true }
        assertNotNull(model.readerContentFlow.value.token)

        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head><body><p>The moon pulls the sea.</p></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        server.start()
        try {
            val tides = ImmersiveReaderContent("Tides", listOf(ImmersiveReaderChunk("Tides The moon pulls the sea.")))
            model.loadContent(TelsaviaItem(ItemType.LINK, "l1", content = "http://127.0.0.1:${server.address.port}/tides"))
            app.waitFor { model.loadStateFlow.value == LoadState.READY && model.selectedItemFlow.value == tides }
        } finally {
            server.stop(0)
        }
        // The page's exit leaves the reader.
        (shadowOf(OnScreen.webViews(activity.window.decorView).single()).getJavascriptInterface("Android") as WebBridge).immersiveReaderExit()
        app.waitFor { app.navigator.routeState.value.topRoute.screen != CollectionType.ITEM_PREVIEW }
    }

    @Test
    fun otherKindsAndMissingLinksAreReported() {
        val model = ImmersiveReaderViewModel(app.collections, app.navigator, app.errors)
        // An image has no text to read: error 7002; a link without its address: 7003.
        assertEquals(LoadState.FAILED, load(model, TelsaviaItem(ItemType.IMAGE, "i1")))
        assertEquals(LoadState.FAILED, load(model, TelsaviaItem(ItemType.LINK, "l2", content = null)))
        assertEquals(listOf("7002 loading immersive reader content", "7003 loading immersive reader content"), app.log.entries)
        assertNull(model.selectedItemFlow.value)
    }
}
