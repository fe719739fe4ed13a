/*
 * Checks the photo picker's view model against photos the test publishes to the backend.
 * publishImages makes a public collection with one uploaded PNG image item per description.
 * photosShown feeds the model's current paging data into an AsyncPagingDataDiffer and polls until
 * items show and loading is IDLE. waitForLoad applies a change, advances the main looper past the
 * typing pause and waits for a new load to begin, so the next photosShown reads that load's
 * result.
 */
package com.telsavia.telsavia.media

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.LoadState
import unnamed.UnsplashPhoto
import android.graphics.Bitmap
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.annotation.Config

/** From the app's component: the Unsplash picker (ViewModelSwitchFactory 75) lists the latest photos, and those its search text finds, page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class UnsplashTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /**
     * The cast fails if this number yields another view model.
     */
    private fun viewModel() = app.viewModel(75) as UnsplashViewModel

    /** A public collection of Ada's holding one image item for each description, the last one newest. */
    private fun publishImages(vararg descriptions: String) {
        val collection = app.newCollection("Photos")
        // Marks the new collection public through GraphQL.
        app.graphql("mutation { updateCollection(input: { id: \"$collection\", isPublic: true }) { id } }")
        // One 8×8 ARGB PNG, compressed at quality 100, is uploaded for every description.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        for (description in descriptions) {
            // The upload carries a bearer token for the signed-in person.
            val image = Request.Builder().url(app.backend.baseUrl() + "/api/images").post(png.toRequestBody("image/png".toMediaType()))
                .header("Authorization", "Bearer ${app.backend.accessTokenFor(app.person)}").build()
            // A regex pulls the url field out of the response JSON. The !! fails the test if the
            // field is missing.
            val url = OkHttpClient().newCall(image).execute().use { Regex("\"url\"\\s*:\\s*\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
            // The description goes into the query unescaped, so it must not contain double quotes.
            app.graphql("mutation { createItem(input: { parent: \"$collection\", type: IMAGE, content: \"$url\", description: \"$description\" }) { item { id } } }")
            // The short pause gives each item a later time than the one before, which keeps the
            // last item newest.
            Thread.sleep(5)
        }
    }

    /** The photos the picker shows once its current load has settled. */
    private fun photosShown(viewModel: UnsplashViewModel): List<UnsplashPhoto> {
        // The update callbacks do nothing because only the differ's snapshot is read.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
                override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.IO,
        )
        // The load was started on the main thread, as the picker's screen starts it.
        ShadowLooper.idleMainLooper()
        return runBlocking {
            // submitData suspends while it collects, so it runs in its own job, which is cancelled
            // once the loop ends.
            val job = launch(Dispatchers.IO) { differ.submitData(viewModel.photos.value.first()) }
            val end = System.currentTimeMillis() + 60_000
            // The loop needs both items and an IDLE state, so it does not stop partway through a
            // load. At the minute limit it stops without failing and leaves the asserts to decide.
            while ((differ.snapshot().isEmpty() || viewModel.loading.value != LoadState.IDLE) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            job.cancel()
            differ.snapshot().items.map { it as UnsplashPhoto }
        }
    }

    private fun waitForLoad(viewModel: UnsplashViewModel, requests: () -> Unit) {
        requests()
        // The search waits for typing to pause (half a second of the main thread's clock).
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        val end = System.currentTimeMillis() + 60_000
        // Waits for LOADING, so the next photosShown does not settle on the IDLE state left by the
        // previous load.
        while (viewModel.loading.value != LoadState.LOADING && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun thePickerListsTheLatestPhotosThenThoseItsSearchFinds() {
        app.signIn()
        publishImages("Sunset over the bay", "Mountain lake", "Sunset in the desert")
        val viewModel = viewModel()

        val latest = photosShown(viewModel)
        assertEquals(3, latest.size)
        // Every photo's image URL points at the test backend, and its download notification URL
        // ends in /download.
        assertTrue(latest.all { it.imageUrl.startsWith(app.backend.baseUrl()) && it.downloadNotificationUrl.endsWith("/download") })
        // The first photo shown is the newest, and name carries its publisher's name.
        assertEquals("Ada", latest[0].name)

        waitForLoad(viewModel) { viewModel.query.text.value = "sunset" }
        // The lowercase query matches the two descriptions that start with "Sunset".
        assertEquals(2, photosShown(viewModel).size)
    }
}
