/*
 * Exercises the Organize reorder screen through MainActivity's Compose tree. organise opens a
 * collection via the navigator and taps Menu, then Organize. The test then taps a row's Move up
 * control, found by position because the control and the row's text are separate nodes. The new
 * order is read back from the server, through the link source for items and ColumnsApi for
 * columns, until it matches. Each test gets its own signed-in StartedApp; StartRun.end runs and
 * the backend stops after it.
 */
package com.telsavia.telsavia.collections

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telsavia.commons.data.Column
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.ColumnsApi

/** Reordering columns and items from the start: the collection's menu, then Organize, opens the reorder screen of its columns or its items; a row moved up is saved in its new place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class OrganiseTest {
    private val app = StartedApp().apply { signIn() }

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    /**
     * The node itself comes first, then its descendants depth first.
     */
    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    /** Taps the control described [label] in the row that shows [row]. */
    private fun tapInRow(activity: Activity, row: String, label: String) {
        val nodes = OnScreen.nodes(activity)
        val text = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == row } == true }.boundsInRoot
        // The control is the first clickable node whose vertical centre lies within the row text's
        // top-to-bottom span and whose subtree has a content description list holding label as a
        // whole entry. Position is what tells apart the identical Move up controls of different
        // rows.
        val control = nodes.first { c -> SemanticsActions.OnClick in c.config && c.boundsInRoot.center.y in text.top..text.bottom &&
            subtree(c).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true } }
        control.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Returns without waiting for the reorder screen; each caller waits for the rows it expects.
     */
    private fun organise(id: String): Activity {
        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(id)
        app.waitFor { StartRun.layOut(); OnScreen.control(activity, "Menu") != null }
        OnScreen.tap(activity, "Menu")
        app.waitFor { OnScreen.control(activity, "Organize") != null }
        OnScreen.tap(activity, "Organize")
        return activity
    }

    private fun shown(activity: Activity, vararg rows: String) = rows.all { r -> OnScreen.texts(activity).contains(r) }

    @Test
    fun anItemMovedUpOnTheReorderScreenIsSavedThere() {
        val id = app.newCollection("Trips")
        for (title in listOf("A", "B", "C")) {
            app.graphql("mutation { createItem(input: { parent: \"$id\", type: NOTE, content: \"$title\", title: \"$title\" }) { item { id } } }")
        }
        // Reads the items' note texts in the server's order, through the app's repository.
        val order = { runBlocking { app.collections.linkSource.fetchCursorItems(id, "", null) }.content.map { (it as TelsaviaItem).noteText.toString() } }
        // The order before the move is taken from the server, so the test doesn't assume it
        // matches creation order.
        val first = order()
        val activity = organise(id)
        app.waitFor { StartRun.layOut(); shown(activity, "Reorder items", *first.map { it!! }.toTypedArray()) }
        // Moving the third row up swaps it with the second: [x0, x1, x2] becomes [x0, x2, x1].
        tapInRow(activity, first[2]!!, "Move up")
        app.waitFor { order() == listOf(first[0], first[2], first[1]) }
        // Left by the bar's close control (left of its title), the collection lists the items in the order set.
        val title = OnScreen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Reorder items" } == true }.boundsInRoot
        // The close control is the first clickable node that ends left of the title and whose
        // vertical centre lies within the title's span.
        OnScreen.nodes(activity).first { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= title.left && it.boundsInRoot.center.y in title.top..title.bottom }
            .config[SemanticsActions.OnClick].action!!()
        // Back on the collection, its items must show in the new order, scrolling down between
        // checks.
        app.waitFor { StartRun.layOut(); app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION &&
            (OnScreen.texts(activity).filter { it in first } == listOf(first[0], first[2], first[1]) || OnScreen.scrollDown(activity)) }
    }

    @Test
    fun aColumnMovedUpOnTheReorderScreenIsSavedThere() {
        val id = app.newCollection("Board", "layout: COLUMN")
        for (title in listOf("A", "B", "C")) app.graphql("mutation { createColumn(input: { collectionId: \"$id\" title: \"$title\" }) { id } }")
        val api = ColumnsApi(app.component.apolloClientProvider.get())
        val order = { runBlocking { @Suppress("UNCHECKED_CAST") (api.getColumns(id, null, 20).content as List<Column>).map { it.title } } }
        val activity = organise(id)
        app.waitFor { StartRun.layOut(); shown(activity, "Reorder columns", "A", "B", "C") }
        tapInRow(activity, "C", "Move up")
        // C moved up once turns A, B, C into A, C, B on the server.
        app.waitFor { order() == listOf("A", "C", "B") }
    }
}
