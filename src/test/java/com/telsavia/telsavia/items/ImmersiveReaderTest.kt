package com.telsavia.telsavia.items

import com.sun.net.httpserver.HttpServer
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
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    private fun load(model: ImmersiveReaderViewModel, item: TelsaviaItem): LoadState = runBlocking {
        model.loadContent(item)
        withTimeout(60_000) { model.loadStateFlow.first { it == LoadState.READY || it == LoadState.FAILED } }
    }

    @Test
    fun readsANoteAndALink() {
        val model = ImmersiveReaderViewModel(app.collections, app.navigator, app.errors)
        // The reader takes over back on its screen.
        assertNotNull(app.navigator.actionHandlers[CollectionType.IMMERSIVE_READER])

        assertEquals(LoadState.READY, load(model, TelsaviaItem(ItemType.NOTE, "n1", noteText = "Tom & Jerry <3")))
        assertEquals(ImmersiveReaderContent("", listOf(ImmersiveReaderChunk("Tom &amp; Jerry &lt;3"))), model.selectedItemFlow.value)
        assertNotNull(model.readerContentFlow.value.token)

        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        page.createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head><body><p>The moon pulls the sea.</p></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        page.start()
        try {
            val url = "http://127.0.0.1:${page.address.port}/tides"
            assertEquals(LoadState.READY, load(model, TelsaviaItem(ItemType.LINK, "l1", content = url)))
            assertEquals(ImmersiveReaderContent("Tides", listOf(ImmersiveReaderChunk("Tides The moon pulls the sea."))), model.selectedItemFlow.value)
        } finally {
            page.stop(0)
        }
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
