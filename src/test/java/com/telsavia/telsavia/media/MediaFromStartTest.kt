package com.telsavia.telsavia.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import camera.StandInCameraActivity
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Account2
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.ApiHosts
import unnamed.CollectionType
import unnamed.ImageInfo2
import unnamed.ItemType
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind

/** The media jobs from the started app: MainActivity, the component's objects, the screens the router draws, the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class MediaFromStartTest {
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
    private val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")

    @After
    fun close() {
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Ada signs in, in her own space, once the session manager's own start has run. */
    private fun signIn() {
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        component.viewingUserProvider.get().sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 2000
        while (component.viewingUserProvider.get().sessionRef.get() === sentinel && System.currentTimeMillis() < end) Thread.sleep(10)
        runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        val viewingUser = component.viewingUserProvider.get()
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        viewingUser.currentSpaceState.value = Account2(person, "Ada", "ada", null, "", SpaceKind.KNOWN, person)
    }

    private fun collection(title: String): String {
        val body = "{\"query\": \"mutation { createCollection(input: {parent: \\\"$person\\\", overrides: {title: \\\"$title\\\"}}) { collection { id } } }\"}"
        val answer = OkHttpClient().newCall(Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        return Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    /** The router's Compose semantics node showing [text], if the screen shows it. */
    private fun shown(activity: Activity, text: String): SemanticsNode? {
        fun inNode(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                ?: node.children.firstNotNullOfOrNull { inNode(it) }
        fun inView(view: View): SemanticsNode? =
            (view as? ViewRootForTest)?.let { inNode(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { inView(group.getChildAt(it)) } }
        return inView(activity.window.decorView)
    }

    /** D6: a photo from the camera app (its stand-in) opens the save screen, which saves it into the collection picked. */
    @Test
    fun aPhotoFromTheCameraAppIsSavedIntoThePickedCollection() {
        val activity = StartRun.launchMainActivity() as MainActivity
        signIn()
        val trips = collection("Trips")

        // The camera is asked to write the photo where the activity's pending photo uri points.
        val photo = Uri.fromFile(File(activity.cacheDir, "photo_1.jpg"))
        activity.pendingPhotoUri.set(photo)
        activity.galleryLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo))
        val request = shadowOf(activity).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(StandInCameraActivity::class.java, Intent(request.intent)).create().get()
        shadowOf(activity).receiveResult(request.intent, shadowOf(camera).resultCode, null)

        // MainActivityCallback 1 opened the save screen with the photo, saved as a file of the app's.
        val route = activity.navigator.routeState.value.topRoute
        assertEquals(CollectionType.SAVE, route.screen)
        val saved = File(Uri.parse((route.saveRequirement!!.images.single() as ImageInfo2).url).path!!)
        assertTrue(saved.length() > 0)

        waitFor { shown(activity, "Trips") != null }
        shown(activity, "Trips")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.navigator.routeState.value.topRoute.screen != CollectionType.SAVE }
        val item = runBlocking(Dispatchers.IO) { component.appDatabase.get().getItemsDao().getItemsOfCollection(trips, 10, 0) }.single()
        assertEquals(ItemType.IMAGE, item.type)
        assertTrue(item.image!!.url.startsWith(backend.baseUrl()))
    }
}
