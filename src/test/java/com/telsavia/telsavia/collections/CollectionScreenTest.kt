package com.telsavia.telsavia.collections

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType

/** The collection screen: from the home list, the router's collection screen (26) shows the collection's details and its items; a card opens its item; search within and selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionScreenTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun Activity.shows(text: String) = nodes(window.decorView).any { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    /** Taps the innermost clickable node that holds [text] or has it under it. */
    private fun Activity.tap(text: String) {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { holds(it) }
        nodes(window.decorView).last { it.config.contains(SemanticsActions.OnClick) && holds(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the screen's scrollable list down a little; false, to keep polling. */
    private fun Activity.scrollDown(): Boolean {
        nodes(window.decorView).lastOrNull { it.config.contains(SemanticsActions.ScrollBy) }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 200f)
        return false
    }

    /**
     * Like StartedApp.waitFor, with the compose views measured and laid out a frame at a time (as Compose's own test rule
     * does): lazy lists compose their rows when measured, and under Robolectric no traversal lays out changed content.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun Activity.framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            roots(window.decorView).forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun aCollectionOpenedFromTheHomeListShowsItsItemsOpensOneAndIsSearchedAndSelectedWithin() {
        app.signIn()
        val trips = app.newCollection("Trips")
        val moon = app.graphql("mutation { createItem(input: { parent: \"$trips\", type: LINK, content: \"https://tides.example/moon\", title: \"Moon\" }) { item { id } } }")
            .getAsJsonObject("createItem").getAsJsonObject("item")["id"].asString
        val sun = app.graphql("mutation { createItem(input: { parent: \"$trips\", type: LINK, content: \"https://tides.example/sun\", title: \"Sun\" }) { item { id } } }")
            .getAsJsonObject("createItem").getAsJsonObject("item")["id"].asString
        val activity = StartRun.launchMainActivity() as MainActivity
        activity.navigator.openHome()
        app.waitFor { activity.shows("Trips") }

        activity.tap("Trips")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        assertEquals(trips, app.navigator.routeState.value.topRoute.id)
        // The screen shows the collection (its details head the item list) and, scrolled down, its item.
        activity.framesUntil { activity.shows("Trips") }
        activity.framesUntil { activity.shows("Moon") || activity.scrollDown() }

        activity.tap("Moon")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.HELP }
        assertEquals(moon, app.navigator.routeState.value.topRoute.itemDetails!!.id)

        // Back on the collection: the search within (the search field hands its text to the screen's holder) leaves the
        // matching card, and a long press on it selects it.
        app.navigator.navigateBack()
        activity.framesUntil { activity.shows("Moon") || activity.scrollDown() }
        val owner = roots(activity.window.decorView).first().let { (it as View).findViewTreeViewModelStoreOwner()!! }
        val holder = ViewModelProvider(owner)[CollectionViewModel::class.java].getOrCreateHolder(trips, null, 0)
        holder.onTextReceived("sun")
        activity.framesUntil { !activity.shows("Moon") && (activity.shows("Sun") || activity.scrollDown()) }
        nodes(activity.window.decorView).last { it.config.contains(SemanticsActions.OnLongClick) && it.children.any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Sun" } == true } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        app.waitFor { holder.hasSelection.value }
        assertEquals(setOf(sun), holder.selection.value.ids)
    }

    /** Each layout (LIST, COMPACT, MASONRY: their own composables) shows the collection's item; COLUMN lists its columns, a tapped one its items. */
    @Test
    fun everyLayoutShowsTheCollection() {
        app.signIn()
        fun item(collection: String, title: String, column: String = "") =
            app.graphql("mutation { createItem(input: { parent: \"$collection\", type: LINK, content: \"https://tides.example/$title\", title: \"$title\" $column }) { item { id } } }")
        val layouts = listOf("LIST", "COMPACT", "MASONRY").associateWith { layout -> app.newCollection("In $layout", "layout: $layout").also { item(it, "Card $layout") } }
        val board = app.newCollection("Board", "layout: COLUMN")
        val column = app.graphql("mutation { createColumn(input: { collectionId: \"$board\" title: \"To do\" }) { id } }").getAsJsonObject("createColumn")["id"].asString
        item(board, "Plan", "column: \"$column\"")
        val activity = StartRun.launchMainActivity() as MainActivity
        for ((layout, id) in layouts) {
            activity.navigator.openCollection(id)
            activity.framesUntil { activity.shows("In $layout") }
            activity.framesUntil { activity.shows("Card $layout") || activity.scrollDown() }
        }
        activity.navigator.openCollection(board)
        activity.framesUntil { activity.shows("To do") || activity.scrollDown() }
        activity.tap("To do")
        activity.framesUntil { activity.shows("Plan") || activity.scrollDown() }
    }
}
