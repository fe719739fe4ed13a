/*
 * Checks the Giphy resolver from the component's giphyNavigatorProvider. It is given a collection
 * id and a Media whose URL points at a local HttpServer that answers every path with the fixed gif
 * bytes. resolveMedia returns a ServiceSuccess holding an image TelsaviaItem of that collection.
 * The same image must be in the app's database. Calls without a collection id, or with an empty
 * URL, get an ErrorResponse2 instead.
 */
package com.telsavia.telsavia.media

import com.giphy.sdk.core.models.Media
import com.sun.net.httpserver.HttpServer
import com.telsavia.commons.data.TelsaviaItem
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import unnamed.ErrorResponse2
import unnamed.ItemType
import unnamed.ServiceSuccess

/** The add-image menu's Giphy step from the app's component (the GiphyHelper AddImageViewModel gets): a GIF picked in the picker becomes an image item of the collection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class GiphyTest {
    private val app = StartedApp()

    @After
    fun close() = app.close()

    private val giphy = app.component.giphyNavigatorProvider.get()

    // A 1x1 GIF, as a GIF site serves it.
    private val gif = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)

    @Test
    fun aPickedGifBecomesAnImageItem() {
        // Port 0 lets the system pick a free loopback port; the Media URL reads it back from
        // site.address.
        val site = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        site.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, gif.size.toLong())
            exchange.responseBody.use { it.write(gif) }
        }
        site.start()
        try {
            app.signIn()
            val collection = app.newCollection("Cats")
            val media = Media("cat42", "http://127.0.0.1:${site.address.port}/cat42.gif")
            val item = (runBlocking { giphy.resolver.resolveMedia(collection, media) } as ServiceSuccess).data as TelsaviaItem
            assertEquals(ItemType.IMAGE, item.type)
            assertEquals(collection, item.collectionId)
            assertTrue(item.image!!.url.isNotEmpty())
            // The stored row must carry the same image as the item the resolver returned.
            assertEquals(item.image, runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItem(item.id) }!!.image)
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running on its
            // port.
            site.stop(0)
        }
    }

    @Test
    fun aGifWithoutATargetOrAnAddressIsRefused() {
        val media = Media("cat42", "")
        // A missing collection id and an empty URL together, and an empty URL alone with a
        // collection id, each give code 700.
        assertEquals(700, (runBlocking { giphy.resolver.resolveMedia(null, media) } as ErrorResponse2).code)
        assertEquals(700, (runBlocking { giphy.resolver.resolveMedia("c1", media) } as ErrorResponse2).code)
    }
}
