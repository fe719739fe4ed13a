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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.PdfStateSync
import unnamed.Route

/**
 * D15 from the start: the PDF_VIEWER route (router 29, DetailScreens.pdfScreen over the activity's PdfViewModel) shows the file's
 * size first, its Download button downloads it, and a second opening finds the download.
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
        val upload = Request.Builder().url("${app.backend.baseUrl()}/api/upload?collectionId=${app.newCollection("Reading")}")
            .header("Authorization", "Bearer ${app.backend.accessTokenFor(app.person)}")
            .post(bytes.toRequestBody("application/pdf".toMediaType())).build()
        val id = OkHttpClient().newCall(upload).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        val url = "${app.backend.baseUrl()}/api/media/$id"

        val activity = StartRun.launchMainActivity()
        app.navigator.navigate(Route(CollectionType.PDF_VIEWER, null, url, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388598))
        app.waitFor { OnScreen.texts(activity).contains("0.5 MB") }
        OnScreen.tap(activity, "Download")
        fun composeViews(view: View): List<View> = if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList()
        val viewer = ViewModelProvider(composeViews(activity.window.decorView).single().findViewTreeViewModelStoreOwner()!!)[PdfViewModel::class.java]
        app.waitFor { viewer.errorState.value?.let { OnScreen.texts(activity).contains(it.name) } == true }
        val file = viewer.errorState.value!!
        assertArrayEquals(bytes, file.readBytes())

        // Opened again (the app's factory's next model), the downloaded file is shown at once and the size is not asked for.
        val again = app.viewModel(54) as PdfViewModel
        runBlocking { PdfStateSync(again, url).run() }
        assertEquals(file, again.errorState.value)
        assertNull(again.pageState.value)
    }
}
