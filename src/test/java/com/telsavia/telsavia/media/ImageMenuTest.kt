package com.telsavia.telsavia.media

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.canhub.cropper.CropImageView
import com.sun.net.httpserver.HttpServer
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.profiles.AppScreen
import com.telsavia.telsavia.start.StartTestApp
import java.net.InetAddress
import java.net.InetSocketAddress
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel
import unnamed.AccountScope
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.CollectionType
import unnamed.RequestKey
import unnamed.SpaceKind
import unnamed.UserSessionManager
import unnamed.ItemType

/**
 * Adding an image on the screen: a collection's add button, its Image row, then the image menu's sources - the gallery (the crop
 * screen, the camera's save sheet), Unsplash and Giphy - each ending in the collection's new image item or the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTestApp::class)
class ImageMenuTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    private fun poll(done: () -> Boolean) = app.waitFor { StartRun.layOut(); done() }

    private fun top() = app.navigator.routeState.value.topRoute

    /** Stores an image on the backend; its address. */
    private fun upload(bitmap: Bitmap): String {
        val png = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val stored = OkHttpClient().newCall(Request.Builder().url(app.backend.baseUrl() + "/api/images").header("Authorization", "Bearer ${app.backend.accessTokenFor(app.person)}")
            .post(png.toByteArray().toRequestBody("image/png".toMediaType())).build()).execute().use { it.body!!.string() }
        return Regex("\"url\"\\s*:\\s*\"([^\"]+)\"").find(stored)!!.groupValues[1]
    }

    /** Ada's collection [title] open on the screen, its add menu's Image row tapped: the image menu shows. */
    private fun openImageMenu(title: String): MainActivity {
        app.signIn()
        app.newCollection(title, "layout: LIST")
        val activity = StartRun.launchMainActivity() as MainActivity
        app.navigator.openHome()
        poll { OnScreen.control(activity, title) != null }
        OnScreen.tap(activity, title)
        poll { top().screen == CollectionType.COLLECTION && OnScreen.addButton(activity) != null }
        OnScreen.tapAddButton(activity)
        poll { OnScreen.control(activity, "Image") != null }
        OnScreen.tap(activity, "Image")
        poll { OnScreen.control(activity, "Gallery") != null }
        return activity
    }

    /** The save sheet saves the image into [title]: the collection's one item is an image on the backend. */
    private fun saveInto(activity: Activity, title: String) {
        poll { top().screen == CollectionType.SAVE && OnScreen.control(activity, title) != null }
        OnScreen.tap(activity, title)
        poll { top().screen != CollectionType.SAVE }
        val items = runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItemsOfCollection(collectionId(title), 10, 0) }
        assertEquals(listOf(ItemType.IMAGE), items.map { it.type })
        assertTrue(items.single().image!!.url.startsWith(app.backend.baseUrl()))
    }

    private val ids = mutableMapOf<String, String>() // the collections opened, by title
    private fun collectionId(title: String) = ids[title]!!

    @Test
    fun anImageFromTheGalleryIsCroppedAndSavedIntoTheCollection() {
        val activity = openImageMenu("Trips")
        ids["Trips"] = top().id!!
        cropFromGallery(activity)
        saveInto(activity, "Trips")
    }

    /** The image menu's Gallery: the picked picture shows on the crop screen, whose Save hands the crop back. */
    private fun cropFromGallery(activity: MainActivity) {
        OnScreen.tap(activity, "Gallery")
        // The gallery (the activity's GetContent request) answers with an image on the web (the backend's): the cropper
        // reads a phone's image through the GPU's texture size, which Robolectric has not.
        poll { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val picked = android.net.Uri.parse(upload(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        poll { top().screen == CollectionType.CROP_IMAGE && viewOf(activity.window.decorView, CropImageView::class.java)?.getCroppedImage() != null }
        OnScreen.tap(activity, "Save")
    }

    /** Cropping for a collection's cover: its edit screen's cover opens the image menu; the cropped picture shows there, and Save makes it the collection's cover on the server. */
    @Test
    fun aCroppedPictureBecomesTheCollectionsCover() {
        app.signIn()
        val id = app.newCollection("Trips")
        val activity = StartRun.launchMainActivity() as MainActivity
        app.navigator.openCollection(id)
        poll { OnScreen.control(activity, "Menu") != null }
        OnScreen.tap(activity, "Menu")
        poll { OnScreen.control(activity, "Edit") != null }
        OnScreen.tap(activity, "Edit")
        poll { top().screen == CollectionType.EDIT_COLLECTION && OnScreen.control(activity, "Edit") != null }
        OnScreen.tap(activity, "Edit")
        poll { OnScreen.control(activity, "Gallery") != null }
        cropFromGallery(activity)
        // Back on the edit screen, the crop is the collection's new cover (uploaded by Save), and the collection is savable.
        poll { top().screen == CollectionType.EDIT_COLLECTION && OnScreen.control(activity, "Save") != null }
        val model = viewModel(activity, EditCollectionViewModel::class.java)
        assertEquals(60, model.coverImageFlow.value!!.width)
        poll { OnScreen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Cover image") == true } }
        OnScreen.tap(activity, "Save")
        poll { top().screen != CollectionType.EDIT_COLLECTION }
        val cover = app.graphql("{ node(id: \"$id\") { ... on Collection { coverImage { uri } } } }").getAsJsonObject("node").getAsJsonObject("coverImage")
        assertTrue(cover["uri"].asString.startsWith(app.backend.baseUrl()))
    }

    /** The create-space screen's picture opens the image menu; the gallery's picture, cropped, becomes the new space's picture. */
    @Test
    fun aCroppedPictureBecomesTheNewSpacesPicture() {
        app.newCollection("Trips")
        app.sessionStarted()
        runBlocking {
            (app.component.accountManagerProvider.get() as UserSessionManager).loginKnownUser(RequestKey(app.person, null, AccountFeatures(), 1, app.person, true, false, false),
                AccountScope(app.person, "", null, null, "", SpaceKind.KNOWN, app.person), emptyList(), emptyMap(), AccountId(app.backend.accessTokenFor(app.person), null, null))
        }
        val screen = AppScreen()
        screen.tap("Add a space")
        screen.tap("Create a space")
        screen.tap("Choose the space's picture")
        screen.settle { OnScreen.control(screen.activity, "Gallery") != null }
        cropFromGallery(screen.activity as MainActivity)
        screen.settle { top().screen == CollectionType.MENU_TARGET && OnScreen.control(screen.activity, "Choose the space's picture") != null }
        val model = screen.model(CreateSpaceViewModel::class.java)
        assertEquals(60, model.selectedImage.value!!.width)
        model.setSpaceName("Chess club")
        screen.tap("Create")
        val viewer = app.component.viewingUserProvider.get()
        screen.settle { viewer.getCurrentSpace()?.name == "Chess club" }
        // The space as the server made it (CreateSpace's answer) has the uploaded picture.
        assertTrue(viewer.getCurrentSpace()!!.image!!.url.startsWith(app.backend.baseUrl()))
    }

    /** The view model of [cls] the shown screen has. */
    private fun <T : ViewModel> viewModel(activity: Activity, cls: Class<T>): T {
        val screen = generateSequence(listOf<View>(activity.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is androidx.compose.ui.platform.ViewRootForTest }
        return ViewModelProvider(screen.findViewTreeViewModelStoreOwner()!!)[cls]
    }

    @Test
    fun theUnsplashRowOpensTheSheetWhosePhotoGoesToTheCropScreen() {
        val image = upload(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888))
        app.signIn()
        val shared = app.newCollection("Harbours")
        app.graphql("mutation { updateCollection(input: { id: \"$shared\", isPublic: true }) { id } }")
        app.graphql("mutation { createItem(input: { parent: \"$shared\", type: IMAGE, content: \"$image\", description: \"Harbour at dawn\" }) { item { id } } }")
        val activity = openImageMenu("Trips")
        OnScreen.tap(activity, "Unsplash")
        poll { top().screen == CollectionType.CAMERA }
        val options = top().imageOptions!!
        // The photo's cell: its photographer's name under the picture.
        poll { OnScreen.control(activity, "Ada") != null }
        OnScreen.tap(activity, "Ada")
        poll { top().screen == CollectionType.CROP_IMAGE }
        assertEquals(image, top().uri.toString())
        assertEquals(options, top().imageOptions)
    }

    @Test
    fun aGifPickedInTheGiphyPickerIsSavedIntoTheCollection() {
        val gif = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)
        val site = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        site.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, gif.size.toLong())
            exchange.responseBody.use { it.write(gif) }
        }
        site.start()
        try {
            val activity = openImageMenu("Cats")
            ids["Cats"] = top().id!!
            OnScreen.tap(activity, "GIF")
            // The picker (the stand-in's dialog): an address typed, then Pick.
            poll { (activity.supportFragmentManager.findFragmentByTag("giphyDialog") as? DialogFragment)?.dialog?.isShowing == true }
            val dialog = (activity.supportFragmentManager.findFragmentByTag("giphyDialog") as DialogFragment).dialog as AlertDialog
            viewOf(dialog.window!!.decorView, EditText::class.java)!!.setText("http://127.0.0.1:${site.address.port}/cat42.gif")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            saveInto(activity, "Cats")
        } finally {
            site.stop(0)
        }
    }

    private fun <T : View> viewOf(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewOf(group.getChildAt(it), type) } }
}
