package com.telsavia.telsavia.items

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.telsavia.telsavia.SaveActivity
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.telsavia.telsavia.StartRun
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.CollectionType
import unnamed.CreateCollectionMutation
import unnamed.ItemType
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceType

/**
 * From the start: a link, a picture or plain text shared from another app (ACTION_SEND) opens SaveActivity, injected from the
 * app's component; its save sheet offers the signed-in person's collections, and a tap saves what was shared there and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ShareIntoAppTest {
    /** [shared] sent to the app with Ada signed in (as the session manager takes a sign-in) and her collection "Reading"; [check] on its id. */
    private fun shareToReading(shared: Intent, check: (SaveActivity, ServiceProvider, String) -> Unit) {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
            val component = app.generatedComponent() as ServiceProvider
            // The session manager found nobody signed in on the device; then Ada signs in (her tokens and session; her spaces are read).
            val viewer = component.viewingUserProvider.get()
            val sessions = component.userSessionManagerProvider.get()
            waitFor { viewer.spaceType.value == SpaceType.NOT_LOGGED_IN }
            val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
            runBlocking {
                sessions.loginKnownUserSaveOnly(RequestKey(person, null, AccountFeatures(), 0, person, false, false, false),
                    AccountId(backend.accessTokenFor(person), null, null))
            }
            waitFor { viewer.spaceType.value == SpaceType.KNOWN && viewer.getCurrentSpace() != null }
            val reading = runBlocking {
                component.apolloClientProvider.get().mutation(CreateCollectionMutation(person, "Reading")).execute().data!!.createCollection.collection.id
            }
            val activity = StartRun.launch(SaveActivity::class.java, shared).get()
            waitFor { texts(activity.window.decorView).contains("Reading") }
            check(activity, component, reading)
        } finally {
            StartRun.end()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }

    private fun saved(component: ServiceProvider, collection: String) =
        runBlocking(Dispatchers.IO) { component.itemsDaoProvider.get().getItemsOfCollection(collection, 10, 0) }

    @Test
    fun aLinkSharedFromAnotherAppIsSavedIntoThePickedCollection() {
        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at https://tides.example/moon please")
        shareToReading(shared) { activity, component, reading ->
            assertTrue(activity.navigator === component.saveNavigatorProvider.get())
            assertEquals(CollectionType.SAVE_CONTENT, activity.navigator.routeState.value.topRoute.screen)
            assertEquals("https://tides.example/moon", activity.navigator.routeState.value.topRoute.saveArguments!!.url)
            click(activity.window.decorView, "Reading")
            waitFor { activity.isFinishing }
            assertEquals(listOf("https://tides.example/moon"), saved(component, reading).map { it.content })
        }
    }

    /** A PNG shared from another app is saved into the picked collection as an image, and the save sheet closes. */
    @Test
    fun aPictureSharedFromAnotherAppIsSavedAndTheSheetCloses() {
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "tide.png")
        // A photo's size (over 100 KiB, so it is re-encoded before the upload).
        val random = java.util.Random(7)
        val pixels = IntArray(300 * 300) { Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        png.outputStream().use { Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shared = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
        shareToReading(shared) { activity, component, reading ->
            click(activity.window.decorView, "Reading")
            waitFor { activity.isFinishing }
            assertEquals(listOf(ItemType.IMAGE), saved(component, reading).map { it.type })
        }
    }

    /**
     * Plain text with no link shared from another app can't be saved (the first commit's CollectionSource saves a link,
     * pictures, videos or items, else fails with 1104): a tap on a collection tells the person so, and nothing is saved.
     */
    @Test
    fun plainTextSharedFromAnotherAppIsRefusedAndThePersonTold() {
        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk and eggs")
        shareToReading(shared) { activity, component, reading ->
            click(activity.window.decorView, "Reading")
            // The failure's dialog, in a window of its own.
            waitFor { windows().any { w -> texts(w).any { "1104" in it } } }
            assertEquals(emptyList<Any>(), saved(component, reading))
        }
    }

    @Test
    fun sharingWhileSignedOutShowsTheLoginRequiredScreen() {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://tides.example/moon")
            val activity = StartRun.launch(SaveActivity::class.java, shared).get()
            waitFor { texts(activity.window.decorView).contains("Log in to the app before you share to it") }
            assertTrue(texts(activity.window.decorView).contains("Open app"))
        } finally {
            StartRun.end()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }

    /** A picture shared with a stream that is not a Uri opens no save screen, and the share screen does not crash. */
    @Test
    fun aPictureSharedWithAStreamThatIsNoUriOpensNoSaveScreen() {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val shared = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, android.os.Bundle())
            val activity = StartRun.launch(SaveActivity::class.java, shared).get()
            waitFor { texts(activity.window.decorView).contains("Log in to the app before you share to it") }
            assertTrue(activity.navigator.routeState.value.screens.none { (it as unnamed.Route).screen == CollectionType.SAVE_CONTENT })
        } finally {
            StartRun.end()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Every window's root view (the activity's, a dialog's). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    private fun click(view: View, text: String) {
        if (view is ViewRootForTest) click(view.semanticsOwner.unmergedRootSemanticsNode, text)
        else if (view is ViewGroup) (0 until view.childCount).forEach { click(view.getChildAt(it), text) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun click(node: SemanticsNode, text: String) {
        if (node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text })
            (node.config.firstOrNull { it.key == SemanticsActions.OnClick }?.value as AccessibilityAction<() -> Boolean>?)?.action?.invoke()
        node.children.forEach { click(it, text) }
    }
}
