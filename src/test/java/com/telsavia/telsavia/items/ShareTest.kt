package com.telsavia.telsavia.items

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.sun.net.httpserver.HttpServer
import com.telsavia.commons.data.TelsaviaItem
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.After
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import unnamed.ImageRef
import unnamed.ItemType
import unnamed.ShareIntentInstance

/** From the start: sharing an item through the app's share handler (ItemSharer): the share intent each kind of item gets (a collection's short link from the stand-in), and the failures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a real PNG is decoded and written
class ShareTest {
    private val app = StartedApp()
    private val sharer = app.component.shareHandlerProvider.get()
    private val log = app.component.errorReporterProvider.get().logger

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    private fun shared(item: TelsaviaItem): Intent? {
        sharer.buildShareData(item)
        return ((sharer.shareDataState.value as unnamed.CameraState).get() as ShareIntentInstance?)?.intent
    }

    @Test
    fun linksAndCollectionsAreSharedAsText() {
        val link = shared(TelsaviaItem(ItemType.LINK, "i1", title = "Moon tides", content = "https://tides.example/moon"))!!
        assertEquals("text/plain", link.type)
        assertEquals("Moon tides - https://tides.example/moon", link.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Moon tides", link.getStringExtra(Intent.EXTRA_SUBJECT))
        // Without a title only the link is sent.
        assertEquals("https://tides.example/moon", shared(TelsaviaItem(ItemType.LINK, "i2", content = "https://tides.example/moon"))!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(emptyList<String>(), log.entries)
    }

    /** From the start: the collection's menu, then Share, hands the collection's short link from the server to the share sheet. */
    @Test
    fun aCollectionIsSharedByItsShortLinkFromTheServer() {
        app.signIn()
        val id = app.newCollection("Reading")
        // The menu offers Share once the collection holds two items.
        for (title in listOf("Moon", "Sun")) app.graphql("mutation { createItem(input: { parent: \"$id\", type: LINK, content: \"https://tides.example/$title\", title: \"$title\" }) { item { id } } }")
        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(id)
        app.waitFor { StartRun.layOut(); OnScreen.control(activity, "Menu") != null }
        OnScreen.tap(activity, "Menu")
        app.waitFor { OnScreen.control(activity, "Share") != null }
        OnScreen.tap(activity, "Share")
        app.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val short = text.removePrefix("Reading - ")
        assertTrue(text, short.startsWith(app.backend.baseUrl() + "/api/s/"))
        // The short link leads to the collection's share address.
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(short).build()).execute().use {
            assertEquals("https://share.example/c/$id", it.header("Location"))
        }
        // Unknown to the server: the failure is reported, nothing is shared.
        assertEquals(null, shared(TelsaviaItem(ItemType.COLLECTION, "missing", title = "Gone")))
        assertTrue(log.entries.toString(), log.entries.last().endsWith("building item share data"))
    }

    @Test
    fun itemsWithNothingToShareReportAFailure() {
        // A note has no link to send; a placeholder is no content at all.
        assertEquals(null, shared(TelsaviaItem(ItemType.NOTE, "n1", description = "tide tables")))
        assertEquals(null, shared(TelsaviaItem(ItemType.PLACEHOLDER, "p1", content = "https://tides.example")))
        // An image item without an image has nothing to download.
        assertEquals(null, shared(TelsaviaItem(ItemType.IMAGE, "m1")))
        assertEquals(listOf("700 building item share data", "700 building item share data", "1104 building item share data"), log.entries)
    }

    @Test
    fun imagesAreSharedAsAPngFile() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/moon.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/moon.png"
            val image = shared(TelsaviaItem(ItemType.IMAGE, "m2", image = ImageRef(url)))
            assertNotNull(log.entries.toString(), image)
            image!!
            assertEquals("image/png", image.type)
            val uri = image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            assertNotNull(uri)
            assertEquals("com.telsavia.telsavia.fileprovider", uri!!.authority)
            assertEquals(emptyList<String>(), log.entries)
        } finally {
            server.stop(0)
        }
    }
}
