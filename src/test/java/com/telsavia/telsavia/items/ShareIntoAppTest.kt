package com.telsavia.telsavia.items

import android.content.Intent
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
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceType

/**
 * E1 from the start: a link shared from another app (ACTION_SEND, text/plain) opens SaveActivity, injected from the
 * app's component; its save sheet offers the signed-in person's collections, and a tap saves the link there and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ShareIntoAppTest {
    @Test
    fun aLinkSharedFromAnotherAppIsSavedIntoThePickedCollection() {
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
                component.responseSessionProvider.get().mutation(CreateCollectionMutation(person, "Reading")).execute().data!!.createCollection.collection.id
            }

            val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at https://tides.example/moon please")
            val activity = StartRun.launch(SaveActivity::class.java, shared).get()
            assertTrue(activity.navigator === component.saveStateProvider.get())
            waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.SAVE_CONTENT }
            assertEquals("https://tides.example/moon", activity.navigator.routeState.value.topRoute.saveArguments!!.url)
            waitFor { texts(activity.window.decorView).contains("Reading") }

            click(activity.window.decorView, "Reading")
            waitFor { activity.isFinishing }
            val saved = runBlocking(Dispatchers.IO) { component.databaseHolder2Provider.get().getItemsOfCollection(reading, 10, 0) }
            assertEquals(listOf("https://tides.example/moon"), saved.map { it.content })
        } finally {
            StartRun.end()
            System.clearProperty("telsavia.backend")
            backend.stop()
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

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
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
