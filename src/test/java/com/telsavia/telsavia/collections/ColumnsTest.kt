/*
 * Tests board columns through MainActivity's Compose tree under Robolectric. A COLUMN collection
 * is made for Ada when the test instance is built, and columns and items are added with GraphQL
 * mutations. The board is opened through the app's navigator, and the test fires semantics actions
 * (click, long click, set text) found via OnScreen. Results are checked on the navigator's top
 * route and on the server, read back through ColumnsApi or the link source. After each test,
 * StartRun.end runs and the backend stops.
 */
package com.telsavia.telsavia.collections

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telsavia.commons.data.Column
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.ColumnsApi

/** Columns from the start, on a board (a COLUMN collection): a column edited after a long press, an item moved to another column after a long press, a column added from the menu's add-column sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ColumnsTest {
    /**
     * Initialisers run top to bottom for each test instance, so every test gets its own backend,
     * signed-in Ada and board.
     */
    private val app = StartedApp().apply { signIn() }
    private val board = app.newCollection("Board", "layout: COLUMN")
    private val api = ColumnsApi(app.component.apolloClientProvider.get())

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    /**
     * Returns the new column's id; columns are created in call order.
     */
    private fun column(title: String): String = app.graphql("mutation { createColumn(input: { collectionId: \"$board\" title: \"$title\" }) { id } }")
        .getAsJsonObject("createColumn")["id"].asString

    /**
     * Titles of the board's first 20 columns as the server returns them; content is cast
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun columns() = runBlocking { (api.getColumns(board, null, 20).content as List<Column>).map { it.title } }

    private fun open(vararg shown: String): Activity {
        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(board)
        // Lays out each round before reading. If some text is missing it scrolls down, and the
        // wait ends once all texts show or scrollDown returns true.
        app.waitFor { StartRun.layOut(); shown.all { OnScreen.texts(activity).contains(it) } || OnScreen.scrollDown(activity) }
        return activity
    }

    private fun longPress(activity: Activity, text: String) {
        // The node that shows the text may not handle long clicks itself, so the walk climbs from
        // it through its parents to the first node that does. first throws if none does.
        val node = OnScreen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!()
    }

    /**
     * Text of the first editable node, or null while no text field is on screen.
     */
    private fun field(activity: Activity) = OnScreen.nodes(activity).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun type(activity: Activity, text: String) {
        // SetText replaces the whole value of the first settable field rather than appending to
        // it.
        OnScreen.nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** The column's new title is saved; a blank one can't be (Save stays off, the first commit's check). */
    @Test
    fun aColumnIsRenamedAfterALongPress() {
        column("To do")
        val activity = open("To do")
        longPress(activity, "To do")
        // The long press opens SECTION_DETAILS with the current title already in the field.
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.SECTION_DETAILS && field(activity) == "To do" }
        type(activity, "  ")
        // Waits until the blank value is applied, so the check below reads the state after the
        // change.
        app.waitFor { field(activity) == "  " }
        // For a blank title the Save control is absent from the tree, not just disabled.
        assertNull(OnScreen.control(activity, "Save"))
        type(activity, "Doing")
        app.waitFor { OnScreen.control(activity, "Save") != null }
        OnScreen.tap(activity, "Save")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        // The server holds exactly one column, under its new title.
        assertEquals(listOf("Doing"), columns())
    }

    /** A long press on an item of a column opens the picker, the phone's back closes it and leaves the board; another column in the picker moves the item there. */
    @Test
    fun anItemIsMovedToAnotherColumnAfterALongPress() {
        // first is column A and second is B.
        val (first, second) = listOf(column("A"), column("B"))
        app.graphql("mutation { createItem(input: { parent: \"$board\", type: LINK, content: \"https://tides.example/moon\", title: \"Moon\", column: \"$first\" }) { item { id } } }")
        // Titles of the items the server lists in one column of the board, read through the app's
        // repository.
        val inColumn = { id: String -> runBlocking { app.collections.linkSource.fetchCursorItems(board, id, null) }.content.map { (it as TelsaviaItem).title } }
        val activity = open("A", "B")
        // Tapping the A column selects it, so its item "Moon" shows.
        OnScreen.tap(activity, "A")
        app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Moon") }
        longPress(activity, "Moon")
        app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Move to column") }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitFor { StartRun.layOut(); !OnScreen.texts(activity).contains("Move to column") }
        // Back closed only the picker; the board stays the top route.
        assertEquals(CollectionType.COLLECTION, app.navigator.routeState.value.topRoute.screen)
        longPress(activity, "Moon")
        // "B" appears more than once while the picker is open: once on the board and once as a
        // picker entry.
        app.waitFor { StartRun.layOut(); OnScreen.texts(activity).contains("Move to column") && OnScreen.texts(activity).count { it == "B" } > 1 }
        // The test takes the last "B" in tree order, counting on the picker's entry to come after
        // the board's.
        OnScreen.nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "B" } == true }
            .config[SemanticsActions.OnClick].action!!()
        app.waitFor { inColumn(second) == listOf("Moon") }
        // The move leaves A empty on the server.
        assertEquals(emptyList<String>(), inColumn(first))
    }

    /** The board's menu opens the add-column sheet; Add stays off for a blank title, and adds the column the board then shows. */
    @Test
    fun theMenuAddsAColumn() {
        column("Tomatoes")
        val activity = open("Tomatoes")
        app.waitFor { OnScreen.control(activity, "Menu") != null }
        OnScreen.tap(activity, "Menu")
        app.waitFor { OnScreen.control(activity, "Add column") != null }
        OnScreen.tap(activity, "Add column")
        // The add-column screen counts as ready once the route is ADD_COLUMN and its "Column
        // title" text shows.
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.ADD_COLUMN && OnScreen.texts(activity).contains("Column title") }
        type(activity, "  ")
        app.waitFor { field(activity) == "  " }
        // With only spaces typed, the Add control is absent.
        assertNull(OnScreen.control(activity, "Add"))
        type(activity, "Chillies")
        app.waitFor { OnScreen.control(activity, "Add") != null }
        OnScreen.tap(activity, "Add")
        app.waitFor { StartRun.layOut(); app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION && OnScreen.texts(activity).contains("Chillies") }
        // The new column follows the existing one on the server.
        assertEquals(listOf("Tomatoes", "Chillies"), columns())
    }
}
