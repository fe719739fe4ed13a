package com.telsavia.telsavia.media

import android.app.Activity
import android.graphics.Bitmap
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
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.SaveActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.database.listing.LocalImageFile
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.AccountScope
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.ApiHosts
import unnamed.CameraCallback
import unnamed.CollectionType
import unnamed.ImageRef
import unnamed.ItemType
import unnamed.MenuFlag
import unnamed.OneShotReference
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind
import unnamed.SpaceType

/** The media jobs from the started app: MainActivity, the component's objects, the screens the router draws, the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTestApp::class)
class MediaFromStartTest {
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
    private val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")

    /** MainActivity started as the launcher starts it, then left to settle. */
    private fun launch() = StartRun.launchMainActivity() as MainActivity

    @After
    fun close() {
        StartRun.end()
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            StartRun.layOut()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Ada signs in, in her own space, once the session manager's own start has run. */
    private fun signIn() {
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        component.viewingUserProvider.get().sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 60_000
        while ((component.viewingUserProvider.get().sessionRef.get() === sentinel || component.viewingUserProvider.get().spaceTypeFlow.value == SpaceType.UNKNOWN) && System.currentTimeMillis() < end) Thread.sleep(10)
        runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        val viewingUser = component.viewingUserProvider.get()
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        viewingUser.currentSpaceState.value = AccountScope(person, "Ada", "ada", null, "", SpaceKind.KNOWN, person)
    }

    private fun graphql(query: String): String {
        val body = "{\"query\": \"$query\"}"
        return OkHttpClient().newCall(Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    }

    /** Stores an image on the backend; its address. */
    private fun upload(bitmap: Bitmap): String {
        val png = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val stored = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/api/images").header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(png.toByteArray().toRequestBody("image/png".toMediaType())).build()).execute().use { it.body!!.string() }
        return Regex("\"url\"\\s*:\\s*\"([^\"]+)\"").find(stored)!!.groupValues[1]
    }

    private fun collection(title: String, layout: String = ""): String {
        val answer = graphql("mutation { createCollection(input: {parent: \\\"$person\\\", overrides: {title: \\\"$title\\\" $layout}}) { collection { id } } }")
        return Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    private fun <T : View> viewOf(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewOf(group.getChildAt(it), type) } }

    /** The router's Compose semantics node (merged, as a tap finds it) showing [text], if the screen shows it. */
    private fun shown(activity: Activity, text: String): SemanticsNode? {
        fun inNode(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                ?: node.children.firstNotNullOfOrNull { inNode(it) }
        fun inView(view: View): SemanticsNode? =
            (view as? ViewRootForTest)?.let { inNode(it.semanticsOwner.rootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { inView(group.getChildAt(it)) } }
        return inView(activity.window.decorView)
    }

    /** The camera app (its stand-in) answers the activity's capture request; the platform's media store keeps the photo. */
    private fun takePhoto(activity: MainActivity) {
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val photo = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val store = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(photo, store)
        val camera = Robolectric.buildActivity(StandInCameraActivity::class.java, Intent(request.intent)).create().get()
        shadowOf(activity.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(store.toByteArray()))
        shadowOf(activity).receiveResult(request.intent, shadowOf(camera).resultCode, null)
    }

    /** The launcher's Photo shortcut opens the camera app; its photo opens the save screen, which saves it into the collection picked. */
    @Test
    fun aPhotoFromTheShortcutIsSavedIntoThePickedCollection() {
        signIn()
        val trips = collection("Trips")
        val activity = StartRun.launch(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("screen", "TAKE_PHOTO").setAction(Intent.ACTION_VIEW)).get()
        takePhoto(activity)

        // MainActivityCallback 1 opened the save screen with the photo, saved as a file of the app's.
        val route = activity.navigator.routeState.value.topRoute
        assertEquals(CollectionType.SAVE, route.screen)
        val saved = File(Uri.parse((route.saveRequirement!!.images.single() as ImageRef).url).path!!)
        assertTrue(saved.length() > 0)

        waitFor { shown(activity, "Trips") != null }
        shown(activity, "Trips")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.navigator.routeState.value.topRoute.screen != CollectionType.SAVE }
        val item = runBlocking(Dispatchers.IO) { component.appDatabase.get().getItemsDao().getItemsOfCollection(trips, 10, 0) }.single()
        assertEquals(ItemType.IMAGE, item.type)
        assertTrue(item.image!!.url.startsWith(backend.baseUrl()))
    }

    /** Cropping for an item: its image viewer's item menu, Edit, then the edit screen's "Edit image" crops the picture, the crop comes back to the item (REPLACE_IMAGE), and Save stores it. */
    @Test
    fun aCroppedImageBecomesTheEditedItemsImage() {
        signIn()
        val activity = launch()
        val trips = collection("Trips")
        val original = upload(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888))
        val created = graphql("mutation { createItem(input: { parent: \\\"$trips\\\", type: IMAGE, content: \\\"$original\\\", description: \\\"Harbour\\\" }) { item { id } } }")
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]
        // The collection's card of the picture opens the image viewer (router 27), whose item menu's Edit opens the edit screen (router 41).
        activity.navigator.openCollection(trips)
        waitFor { OnScreen.control(activity, "image") != null }
        OnScreen.tap(activity, "image")
        waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.IMAGE_VIEWER && OnScreen.control(activity, "Item menu") != null }
        OnScreen.tap(activity, "Item menu")
        waitFor { OnScreen.control(activity, "Edit") != null }
        OnScreen.tap(activity, "Edit")
        waitFor { shown(activity, "Edit image") != null }
        shown(activity, "Edit image")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { viewOf(activity.window.decorView, CropImageView::class.java)?.getCroppedImage() != null }
        shown(activity, "Save")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Back on the edit screen, the new picture makes the item savable.
        waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.EDIT_ITEM && shown(activity, "Save")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        shown(activity, "Save")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.navigator.routeState.value.topRoute.screen != CollectionType.EDIT_ITEM }
        val saved = Regex("\"uri\"\\s*:\\s*\"([^\"]+)\"").find(graphql("{ node(id: \\\"$id\\\") { ... on Image { image { uri } } } }"))!!.groupValues[1]
        assertTrue(saved != original && saved.startsWith(backend.baseUrl()))
    }

    /** The open collection [id]'s add menu, its Video row: the picker (the activity's GetContent request) answers with a 4 kB video. */
    private fun pickVideo(activity: MainActivity, id: String) {
        activity.navigator.openCollection(id)
        waitFor { OnScreen.addButton(activity) != null }
        OnScreen.tapAddButton(activity)
        waitFor { OnScreen.control(activity, "Video") != null }
        OnScreen.tap(activity, "Video")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val video = File(activity.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
    }

    /** A video picked from the collection's add menu is compressed and uploaded in the background (WorkManager's worker, as the app starts it); the collection shows it as a video card. */
    @Test
    fun aVideoPickedFromTheAddMenuBecomesAVideoCard() {
        signIn()
        val activity = launch()
        val trips = collection("Trips", "layout: LIST")
        pickVideo(activity, trips)
        // Once uploaded, the collection reloads (its new item, made by the upload, is a video card).
        waitFor { OnScreen.control(activity, "video") != null }
    }

    /** On a full plan: the Video row's video is not queued, and the collection says why as the save sheet does. */
    @Test
    fun aVideoPickedOnAFullPlanSaysWhyItCantBeAdded() {
        signIn()
        val activity = launch()
        val trips = collection("Trips", "layout: LIST")
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/api/upload/new?collectionId=$trips").header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(ByteArray(2 * 1024 * 1024).toRequestBody("video/mp4".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
        backend.setVideoQuota(person, 1.0)
        pickVideo(activity, trips)
        waitFor { ShadowToast.getTextOfLatestToast() == "Your video storage is full. Remove some videos to add more." }
        assertTrue(runBlocking(Dispatchers.IO) { component.appDatabase.get().getUploadedMediaDao().getAllMedia() }.isEmpty())
    }

    /** Leaving the app (MainActivity ends) clears the local image files whose time is past (DestroyCleanupTask). */
    @Test
    fun leavingTheAppClearsOldLocalImageFiles() {
        val old = File(RuntimeEnvironment.getApplication().cacheDir, "old-cover.png").apply { writeBytes(ByteArray(8)) }
        runBlocking { component.localImageCacheProvider.get().dao.insertLocalImage(LocalImageFile(backend.baseUrl() + "/old-cover.png", "", old.name, 0L, null, old.path)) }
        launch()
        StartRun.end()
        waitFor { !old.exists() }
    }

    /** The save sheet of a video shared in on a full 1 MB plan, or a 0 MB one, says why it can't be added (VideoQuotaValidator, SaveViewModel.errorMessage). */
    @Test
    fun aVideoSharedInOnAFullPlanShowsWhyItCantBeAdded() {
        // Ada signs in (her tokens and session; her spaces are read), as SaveActivity's sign-in would.
        val viewer = component.viewingUserProvider.get()
        val sessions = component.userSessionManagerProvider.get()
        waitFor { viewer.spaceType.value == SpaceType.NOT_LOGGED_IN }
        runBlocking {
            sessions.loginKnownUserSaveOnly(RequestKey(person, null, AccountFeatures(), 0, person, false, false, false), AccountId(backend.accessTokenFor(person), null, null))
        }
        waitFor { viewer.spaceType.value == SpaceType.KNOWN && viewer.getCurrentSpace() != null }
        val trips = collection("Trips")
        // 2 MB of Ada's videos are on the backend already; her plan is then cut to 1 MB.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/api/upload/new?collectionId=$trips").header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(ByteArray(2 * 1024 * 1024).toRequestBody("video/mp4".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
        backend.setVideoQuota(person, 1.0)

        val shared = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/video/7"))
        val activity = StartRun.launch(SaveActivity::class.java, shared).get()
        waitFor { shown(activity, "Trips") != null }
        waitFor { shown(activity, "Your video storage is full. Remove some videos to add more.") != null }
        // On a plan with no video storage (0 MB) the sheet says so.
        backend.setVideoQuota(person, 0.0)
        val again = StartRun.launch(SaveActivity::class.java, shared).get()
        waitFor { shown(again, "Adding videos needs a subscription with video storage.") != null }
    }
}
