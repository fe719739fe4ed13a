package com.telsavia.telsavia.items

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.google.gson.JsonParser
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.PdfViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.telsavia.commons.data.TelsaviaItem
import unnamed.ItemType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.LazyStateInitializer
import unnamed.PdfStateSync
import unnamed.Route

/**
 * From the start: a PDF's card in its collection opens the PDF viewer (router 29, DetailScreens.pdfScreen over the activity's
 * PdfViewModel), which shows the file's size first; its Download button downloads it as a .pdf file, and a second opening finds
 * the download. A link whose address ends in .pdf counts as a PDF too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class PdfTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    @Test
    fun aPdfIsSizedThenDownloadedAndKept() {
        app.signIn()
        val bytes = ByteArray(512 * 1024) { (it % 251).toByte() }
        val reading = app.newCollection("Reading", "layout: LIST")
        val upload = Request.Builder().url("${app.backend.baseUrl()}/api/upload?collectionId=$reading")
            .header("Authorization", "Bearer ${app.backend.accessTokenFor(app.person)}")
            .post(bytes.toRequestBody("application/pdf".toMediaType())).build()
        val id = OkHttpClient().newCall(upload).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        val url = "${app.backend.baseUrl()}/api/media/$id"

        // The file as an item of the collection: the server gives it as a File, which the item mapper shows as a PDF link.
        app.graphql("mutation { createItem(input: { parent: \"$reading\", type: FILE, content: \"$url\", title: \"Tides.pdf\" }) { item { id } } }")
        app.graphql("mutation { createItem(input: { parent: \"$reading\", type: FILE, content: \"${app.backend.baseUrl()}/api/media/gone\", title: \"Lost.pdf\" }) { item { id } } }")

        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(reading)
        app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Tides.pdf") || OnScreen.scrollDown(activity) }
        OnScreen.tap(activity, "Tides.pdf")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.PDF_VIEWER && OnScreen.texts(activity).contains("0.5 MB") }
        OnScreen.tap(activity, "Download")
        fun composeViews(view: View): List<View> = if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList()
        val viewer = ViewModelProvider(composeViews(activity.window.decorView).single().findViewTreeViewModelStoreOwner()!!)[PdfViewModel::class.java]
        app.waitFor { viewer.errorState.value?.let { OnScreen.texts(activity).contains(it.name) } == true }
        val file = viewer.errorState.value!!
        assertArrayEquals(bytes, file.readBytes())
        assertTrue(file.name.endsWith(".pdf"))

        // Opened again (the app's factory's next model), the downloaded file is shown at once and the size is not asked for.
        val again = app.viewModel(54) as PdfViewModel
        runBlocking { PdfStateSync(again, url).run() }
        assertEquals(file, again.errorState.value)
        assertNull(again.pageState.value)
        assertTrue(TelsaviaItem(ItemType.LINK, "l1", content = "https://tides.example/moon.pdf").isPdf)
        assertFalse(TelsaviaItem(ItemType.LINK, "l2", content = "https://tides.example/moon").isPdf)

        // Back in the collection, a PDF whose link answers 404 shows its error and no size (not the one opened before).
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Lost.pdf") || OnScreen.scrollDown(activity) }
        OnScreen.tap(activity, "Lost.pdf")
        app.waitFor { (viewer.error.lazyState.value as LazyStateInitializer).code == 404 && OnScreen.texts(activity).contains("Lost.pdf") }
        assertFalse(OnScreen.texts(activity).contains("0.5 MB"))
    }
}
