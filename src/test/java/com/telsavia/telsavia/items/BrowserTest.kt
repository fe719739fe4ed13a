package com.telsavia.telsavia.items

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.telsavia.telsavia.ui.component.screen.WebViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DotMenuModelFactory
import unnamed.InterceptState
import unnamed.ItemData
import unnamed.ItemRepositoryHolder
import unnamed.ItemSource
import unnamed.ItemType
import unnamed.OpenLinkRequest
import unnamed.ItemLikeViewModelFactory
import unnamed.WebPageClient

/** The in-app browser shows its page and hands the links that belong in other apps to the navigator. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun linksForOtherAppsGoToTheNavigator() {
        val repo = ItemRepositoryHolder(ItemSource(app.apollo), app.database.getCollectionsDao(), app.database.getItemsDao(), 100, Dispatchers.IO, app.safeCaller)
        val model = WebViewModel(ItemLikeViewModelFactory(repo, app.errors, app.navigator), app.navigator, DotMenuModelFactory())
        val page = "https://tides.example/moon"
        val view = WebView(app.context).apply { visibility = View.INVISIBLE }
        var loaded = 0
        val client = WebPageClient(model, { loaded++ }, page, view)

        fun handedOver(url: String, mainFrame: Boolean = true): Boolean {
            client.shouldInterceptRequest(view, request(url, mainFrame))
            val handed = app.navigator.openLinkRequests.value.get() as OpenLinkRequest?
            return handed?.url == url
        }
        assertFalse(handedOver("https://tides.example/next-page"))
        assertTrue(handedOver("https://twitter.com/moon/status/1"))
        // What a page loads into itself (an embedded post's script) is no link to hand over.
        assertFalse(handedOver("https://platform.twitter.com/widgets.js", mainFrame = false))
        assertTrue(handedOver("http://tides.example/insecure"))
        assertTrue(handedOver("https://www.google.com/maps/place/sea"))
        assertFalse(handedOver("https://www.google.com/search?q=maps"))
        // A page of an item whose links open in another app hands over its own requests too.
        model.pageState.set(InterceptState(page, ItemData("i1", ItemType.YOUTUBE)))
        assertTrue(handedOver(page))
        model.pageState.set(InterceptState(page, ItemData("i2", ItemType.LINK)))
        assertFalse(handedOver(page))

        // The view shows once its starting page has loaded; every finished page is reported.
        client.onPageFinished(view, "https://tides.example/redirect")
        assertEquals(View.INVISIBLE, view.visibility)
        client.onPageFinished(view, page)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(2, loaded)
    }
}
