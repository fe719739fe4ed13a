package com.telsavia.telsavia.items

import com.google.gson.JsonParser
import com.telsavia.network.rest.api.PdfService
import com.telsavia.telsavia.ui.component.screen.PdfViewModel
import kotlinx.coroutines.Dispatchers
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
import unnamed.ItemRepositoryHolder
import unnamed.ItemSource
import unnamed.PdfRepository
import unnamed.PdfStateSync
import unnamed.StateFactory2
import unnamed.pdfLoadCoroutine

/** D15: a PDF's screen reads the file's size first, downloads it on request, and a second opening finds the download. */
@RunWith(RobolectricTestRunner::class)
class PdfTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    // PdfViewModel as the DI builds it.
    private fun model() = PdfViewModel(
        StateFactory2(ItemRepositoryHolder(ItemSource(app.apollo), app.database.getCollectionsDao(), app.database.getItemsDao(), 100, Dispatchers.IO, app.safeCaller), app.errors, app.navigator),
        PdfRepository(app.retrofit.getRetrofitBuilder().build().create(PdfService::class.java), app.database.getImageDao(), app.context, app.safeCaller),
        app.navigator, app.errors)

    @Test
    fun aPdfIsSizedThenDownloadedAndKept() {
        val bytes = ByteArray(512 * 1024) { (it % 251).toByte() }
        val upload = Request.Builder().url("${app.server.baseUrl()}/api/upload?collectionId=${app.collection("Reading")}")
            .header("Authorization", "Bearer ${app.server.accessTokenFor(app.person)}")
            .post(bytes.toRequestBody("application/pdf".toMediaType())).build()
        val id = OkHttpClient().newCall(upload).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString }
        val url = "${app.server.baseUrl()}/api/media/$id"

        val viewer = model()
        runBlocking { PdfStateSync(viewer, url).run() }
        assertEquals("0.5", viewer.pageState.value)
        assertNull(viewer.errorState.value)
        runBlocking { pdfLoadCoroutine(viewer) }
        val file = viewer.errorState.value!!
        assertArrayEquals(bytes, file.readBytes())

        // Opened again, the downloaded file is shown at once and the size is not asked for.
        val again = model()
        runBlocking { PdfStateSync(again, url).run() }
        assertEquals(file, again.errorState.value)
        assertNull(again.pageState.value)
    }
}
