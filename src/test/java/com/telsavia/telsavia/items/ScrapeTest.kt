/*
 * Checks the first step of saving a shared link and the page scrape behind it. Two tests run
 * ScrapeSaveContent on a fresh ScrapeViewModel under different sign-in states, then read the
 * navigator and the model's result and error state. The third serves a fixed HTML page from a
 * loopback HTTP server and runs the real scrape path over it. Each test sets the viewing user's
 * space type before building the model.
 */
package com.telsavia.telsavia.items

import com.sun.net.httpserver.HttpServer
import com.telsavia.network.rest.api.ScrapeService
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountScope
import unnamed.ContentToSaveFactory
import unnamed.EventLogSource
import unnamed.LocationSearcher
import unnamed.RawSaveRequirements
import unnamed.SaveContentType
import unnamed.SaveRequirement
import unnamed.SaveStatus
import unnamed.ScrapeData
import unnamed.ScrapeRepository
import unnamed.ServiceSuccess
import unnamed.SpaceKind
import unnamed.SpaceType
import unnamed.ScrapeSaveContent

/** Adding a link and the share-to-app save's first step: a shared link becomes content to save, and its page is scraped. */
@RunWith(RobolectricTestRunner::class)
class ScrapeTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    /**
     * SCRAPE content carrying one link, shared by the two sign-in tests.
     */
    private val arguments = ContentToSaveArguments(SaveContentType.SCRAPE, "https://tides.example/moon", null, null, true)

    /**
     * Built per test, after the test has set the sign-in state.
     */
    private fun model() = ScrapeViewModel(app.viewingUser, ContentToSaveFactory(unnamed.TempImageStore(app.context, app.errors)), EventLogSource(), app.navigator)

    @Test
    fun signedOutViewersAreAskedToSignIn() {
        app.viewingUser.spaceType.value = SpaceType.NOT_LOGGED_IN
        val model = model()
        runBlocking { ScrapeSaveContent(model, arguments) }
        // Signed out, the navigator is sent to the login-required state and no content is
        // produced.
        assertEquals(SaveStatus.LOGIN_REQUIRED, app.navigator.state.value.get())
        assertNull(model.resultState.value)
    }

    @Test
    fun aSignedInViewerGetsTheContentToSave() {
        app.viewingUser.spaceType.value = SpaceType.KNOWN
        app.viewingUser.currentSpaceState.value = AccountScope(app.person, "Ada", "ada", null, "bm", SpaceKind.KNOWN, app.person)
        val model = model()
        runBlocking { ScrapeSaveContent(model, arguments) }
        // The result can arrive after ScrapeSaveContent returns, so this polls for it.
        app.waitFor { model.resultState.value != null }
        val requirement = model.resultState.value as SaveRequirement
        assertEquals(arguments, requirement.contentToSave)
        assertEquals(app.person, requirement.startUser.id)
        // The error state holds the raw requirements wrapping the same arguments.
        assertEquals(RawSaveRequirements(arguments), model.errorState.value)
    }

    @Test
    fun aPageIsScrapedForItsTitleAndImage() {
        // Port 0 takes any free loopback port, and a backlog of 0 leaves the queue length to the
        // system.
        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The "/" context answers every path with one page carrying a title, an og:description and
        // an og:image.
        page.createContext("/") { exchange ->
            val html = ("<html><head><title>Tides</title><meta property=\"og:description\" content=\"The moon pulls the sea\">" +
                "<meta property=\"og:image\" content=\"https://tides.example/moon.png\"></head><body></body></html>").toByteArray()
            // The content length is the exact byte count of the page.
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        page.start()
        try {
            val url = "http://127.0.0.1:${page.address.port}/tides"
            val service = app.retrofit.getRetrofitBuilder().build().create(ScrapeService::class.java)
            val searcher = LocationSearcher(ScrapeRepository(service, app.urlManager, Dispatchers.IO, app.safeCaller))
            // The casts fail the test unless the search returns a ServiceSuccess holding
            // ScrapeData.
            val scraped = (runBlocking { searcher.search(url) } as ServiceSuccess).data as ScrapeData
            assertEquals("Tides", scraped.title)
            assertEquals("The moon pulls the sea", scraped.description)
            assertEquals("https://tides.example/moon.png", scraped.image)
            // The scrape keeps the URL that was requested.
            assertEquals(url, scraped.originalUrl)
        } finally {
            // Stops at once, in finally so the server does not outlive a failed assertion.
            page.stop(0)
        }
    }
}
