/*
 * Renders the screen router for one INVITE_QR_CODE route inside a plain ComponentActivity and
 * checks that the route's code text appears. A custom ViewModelStoreOwner is provided to the
 * composition, so the screen's view model comes from a factory building ShowQrCodeViewModel over
 * MediaTestApp's navigator. After idling the main looper, the text is gathered from Compose's
 * semantics tree across the window's views.
 */
package com.telsavia.telsavia.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.telsavia.telsavia.media.MediaTestApp
import com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.telsavia.telsavia.StartRun
import org.junit.After
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CollectionType
import unnamed.Route
import unnamed.ScreenContent

/** The screen router (ScreenContent, kind 4) shows the screen of a route's ordinal with the route's values. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {
    @After
    fun end() = StartRun.end()

    @Test
    fun aQrCodeRouteShowsTheCode() {
        val app = MediaTestApp()
        // Providing this owner through LocalViewModelStoreOwner makes view model lookups inside
        // ScreenContent use this store and factory, not the activity's.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory =
                viewModelFactory { initializer { ShowQrCodeViewModel(app.navigator) } }
        }
        // The fifth argument carries "ABC123", the value the QR screen is expected to display.
        val route = Route(CollectionType.INVITE_QR_CODE, null, null, null, "ABC123", null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 8388574)
        val activity = StartRun.launch(ComponentActivity::class.java).get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The two lambdas are no-op callbacks.
                ScreenContent(Modifier, route, {}, {}, 0, 4).invoke(currentComposer, 0)
            }
        }
        // Robolectric's main looper is paused, so composition and layout happen only when it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains("ABC123"))
    }

    /**
     * The walk goes down the view hierarchy until it reaches a Compose root, then switches to that
     * root's semantics. Plain views, including any classic TextView, contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree gives each node its own Text list. orEmpty skips nodes that have no text,
     * and children are appended after the node's own strings.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
