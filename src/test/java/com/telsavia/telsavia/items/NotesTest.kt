package com.telsavia.telsavia.items

import com.telsavia.commons.data.TextDelta
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.DeltaBatch
import unnamed.ItemsPageQuery
import unnamed.Route
import unnamed.TextDeltaParser
import unnamed.NotesWebBridge

/** A note's rich text (its deltas) is edited and added to a collection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class NotesTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    @Test
    fun deltasParseFromTheEditorsJsonInEitherForm() {
        val ops = """[{"insert":"Milk","attributes":{"bold":true,"header":2}},{"insert":"\n"}]"""
        val parsed = TextDeltaParser.parseDelta("""{"ops":$ops}""")
        assertEquals(parsed, TextDeltaParser.parseDelta(ops))
        assertEquals(listOf("Milk", "\n"), parsed.map { it.insert })
        assertTrue(parsed[0].isBold)
        assertFalse(parsed[1].isBold)
        // A delta without its insert, blank or broken input: nothing, not a failure.
        assertEquals(emptyList<TextDelta>(), TextDeltaParser.parseDelta("""[{"attributes":{}}]"""))
        assertEquals(emptyList<TextDelta>(), TextDeltaParser.parseDelta(" "))
        assertEquals(emptyList<TextDelta>(), TextDeltaParser.parseDelta("{not json"))
        // A batch written as JSON reads back as the same deltas.
        val batch = DeltaBatch(parsed)
        assertEquals(batch, DeltaBatch(TextDeltaParser.parseDelta(batch.toJson())))
    }

    /**
     * From the start: the collection's add button, then the add menu's Note row, opens the add-note editor (router 25:
     * ContentScreens.AddNote over the activity's EditNotesViewModel); the editor page hands its text on, Save adds the note,
     * the editor closes and the collection shows the note's card (it reloads after the save).
     */
    @Test
    fun aNoteIsAddedToACollection() {
        app.signIn()
        val collection = app.newCollection("Shopping", "layout: LIST")
        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(collection)
        app.waitFor { StartRun.layOut(); OnScreen.addButton(activity) != null }
        OnScreen.tapAddButton(activity)
        app.waitFor { OnScreen.control(activity, "Note") != null }
        assertTrue(listOf("Link", "Image", "Video").all { OnScreen.control(activity, it) != null })
        OnScreen.tap(activity, "Note")
        app.waitFor { OnScreen.webViews(activity.window.decorView).isNotEmpty() && OnScreen.texts(activity).contains("Add a note") }
        assertNull(OnScreen.control(activity, "Save"))
        // What the editor page's script hands on as the note is typed (JavaScript doesn't run under Robolectric).
        val page = shadowOf(OnScreen.webViews(activity.window.decorView).single()).getJavascriptInterface("Android") as NotesWebBridge
        page.updateDeltas("""{"ops":[{"insert":"Milk","attributes":{"bold":true}},{"insert":"\nEggs\n"}]}""")
        app.waitFor { OnScreen.control(activity, "Save") != null }
        OnScreen.tap(activity, "Save")
        val apollo = app.component.apolloClientProvider.get() as com.apollographql.apollo3.ApolloClient
        fun notes() = runBlocking { apollo.query(ItemsPageQuery(collection)).execute().data?.result?.page?.items.orEmpty() }
        app.waitFor { notes().isNotEmpty() }
        val note = notes().single()!!.node!!.item!!
        assertEquals("Text", note.__typename)
        assertEquals(listOf("Milk", "\nEggs\n"), TextDeltaParser.parseDelta(note.deltas).map { it.insert })
        assertTrue(TextDeltaParser.parseDelta(note.deltas)[0].isBold)
        // Back in the collection, which reloads: the new note's card shows.
        app.waitFor { StartRun.layOut(); app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION &&
            (OnScreen.texts(activity).any { it.contains("Eggs") } || OnScreen.scrollDown(activity)) }
    }
}
