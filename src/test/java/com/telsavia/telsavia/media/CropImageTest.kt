/*
 * Checks how CropImageViewModel loads the image it is to crop. Each test runs
 * LoadCroppedImageSuspend, then watches the view model's progressSource, state and inputSource. A
 * web address on the test backend is downloaded and handed over with its bitmap, while a file URI
 * is handed over without one. A failed download leaves inputSource null and progressSource at 0.
 * The helpers poll because the suspend task returns before the loader it starts has finished.
 */
package com.telsavia.telsavia.media

import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageOptions
import com.telsavia.telsavia.ui.component.image.CropImageViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.shadows.ShadowLooper
import unnamed.CameraCallback
import unnamed.LoadCroppedImageSuspend
import unnamed.LoadState
import unnamed.MenuFlag

/** The crop screen's loading of its image (CropImageViewModel from the app's component, ViewModelSwitchFactory 19; LoadCroppedImageSuspend, UnsplashCropLoader). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CropImageTest {
    private val app = StartedApp()
    private val backend = app.backend
    private val context get() = app.app
    private val options = CameraCallback("result-id", CropImageOptions(), setOf(MenuFlag.IMAGE))
    /**
     * JUnit creates a new test instance per test, so each test gets its own view model and loads
     * never share state.
     */
    private val viewModel = app.viewModel(19) as CropImageViewModel

    @After
    fun stop() = app.close()

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** Runs the crop screen's load as its LaunchedEffect does, then waits for the loader it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun load(requestId: Long, uri: Uri) {
        val task = LoadCroppedImageSuspend(requestId, uri, viewModel, options, null) as suspend CoroutineScope.() -> Unit
        runBlocking { task(this) }
        // Polls for up to 60 seconds until progressSource holds this request's id and state is
        // IDLE. Each pass idles the main looper so posted work runs. The final 100 ms sleep lets
        // trailing updates land.
        val end = System.currentTimeMillis() + 60_000
        while ((viewModel.progressSource.value != requestId || viewModel.state.value != LoadState.IDLE) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        Thread.sleep(100)
    }

    @Test
    fun anImageOnTheWebIsDownloadedForCropping() {
        val token = backend.accessTokenFor(backend.createAccount("Ada", "ada@example.test", "educator"))
        val upload = URL(backend.baseUrl() + "/api/images").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("Authorization", "Bearer $token")
        upload.setRequestProperty("Content-Type", "image/png")
        upload.outputStream.use { it.write(png(40, 30)) }
        // Takes the stored image's address from the backend's JSON reply by matching the url
        // field.
        val url = Regex("\"url\"\\s*:\\s*\"([^\"]+)\"").find(upload.inputStream.bufferedReader().readText())!!.groupValues[1]

        load(7L, Uri.parse(url))

        val input = viewModel.inputSource.value!!
        assertEquals(url, input.uri.toString())
        // 40 by 30 matches the uploaded PNG, so the bitmap is the downloaded image, not a
        // placeholder.
        assertEquals(40, input.bitmap!!.width)
        assertEquals(30, input.bitmap!!.height)
        assertEquals(LoadState.IDLE, viewModel.state.value)
    }

    @Test
    fun aPhoneImageIsHandedOverWithoutDownloading() {
        val file = File(context.cacheDir, "picked.png").apply { writeBytes(png(10, 10)) }

        load(3L, Uri.fromFile(file))

        val input = viewModel.inputSource.value!!
        assertEquals(Uri.fromFile(file), input.uri)
        // A local file is not decoded here: the bitmap stays null and the crop options pass
        // through unchanged.
        assertNull(input.bitmap)
        assertEquals(options.cropOptions, input.options)
        assertEquals(LoadState.IDLE, viewModel.state.value)
    }

    @Test
    fun aFailedDownloadLeavesNothingToCrop() {
        val task = LoadCroppedImageSuspend(5L, Uri.parse(backend.baseUrl() + "/api/images/missing"), viewModel, options, null)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (task as suspend CoroutineScope.() -> Unit)(this) }
        val end = System.currentTimeMillis() + 60_000
        // A failure never records the request id, so this loop waits instead for the logged
        // download error and an IDLE state.
        while ((app.component.errorReporterProvider.get().logger.entries.none { "downloading unsplash image" in it } || viewModel.state.value != LoadState.IDLE) && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)

        assertNull(viewModel.inputSource.value)
        // Still 0 rather than 5, so the failed request was never recorded as progress.
        assertEquals(0L, viewModel.progressSource.value)
        assertEquals(LoadState.IDLE, viewModel.state.value)
    }
}
