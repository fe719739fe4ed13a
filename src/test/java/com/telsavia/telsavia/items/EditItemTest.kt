/*
 * Tests the edit rules of the item edit model on a hand-built app. A link is fetched from a
 * loopback page, so it takes that page's title, and the model is loaded with it. canSave is then
 * watched as the title is changed and restored and a description is added. After save(), the item
 * is read back from the server and from the local database, and the log is checked for any
 * "updating" entry.
 */
package com.telsavia.telsavia.items

import com.sun.net.httpserver.HttpServer
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiResults
import unnamed.CollectionType
import unnamed.ItemQuery
import unnamed.LoadState
import unnamed.ProfileImageRepository
import unnamed.Route
import unnamed.TempImageStore

/** Item edit rules: saving is offered only while something differs from the item as loaded; a description-only edit is saved. */
@RunWith(RobolectricTestRunner::class)
class EditItemTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun anUndoneEditOffersNoSaveAndADescriptionAloneIsSaved() {
        // Port 0 picks a free port. Every path answers with a page titled Tides, which fetchItem
        // takes as the item's title.
        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        page.createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head><body></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        page.start()
        try {
            val collection = app.collection("Reading")
            // The result is unwrapped through ApiResults.valueOf and cast, so a failed fetch stops
            // the test here.
            val item = ApiResults.valueOf(runBlocking { app.collections.fetchItem(collection, "http://127.0.0.1:${page.address.port}/tides") }) as TelsaviaItem
            // The edit route is put on top first, so the wait after saving can see it leave the
            // top of the route stack.
            app.navigator.navigate(Route(CollectionType.EDIT_ITEM, null, null, null, item.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
            val model = EditItemViewModel(app.collections, ProfileImageRepository(app.imageSaver), TempImageStore(app.context, app.errors), app.navigator, app.errors)
            model.load(item)
            assertEquals("Tides", model.titleInputState.value.text)
            // Just loaded, nothing differs from the item, so saving is not offered.
            app.waitFor { !model.canSave.value }

            // An edit taken back offers no save; the description alone is an edit, and it travels as the item's note.
            model.onTitleChange("Moon and tides")
            app.waitFor { model.canSave.value }
            // Restoring the loaded title clears canSave again: the model compares values against
            // the item as loaded, not whether any edit happened.
            model.onTitleChange("Tides")
            app.waitFor { !model.canSave.value }
            model.onDescriptionChange("Why the sea rises")
            app.waitFor { model.canSave.value }
            model.save()
            // Saving is done once saveState is back to IDLE and the edit screen is no longer on
            // top.
            app.waitFor { model.saveState.value == LoadState.IDLE && app.navigator.routeState.value.topRoute.screen != CollectionType.EDIT_ITEM }

            val saved = runBlocking { app.apollo.query(ItemQuery(item.id)).execute().data!!.result!!.item!! }
            assertEquals("Tides", saved.title)
            assertEquals("Why the sea rises", saved.description)
            assertEquals("Why the sea rises", runBlocking { app.database.getItemsDao().getItem(item.id)!!.description })
            assertFalse(app.log.entries.any { it.contains("updating") })
        } finally {
            page.stop(0)
        }
    }
}
