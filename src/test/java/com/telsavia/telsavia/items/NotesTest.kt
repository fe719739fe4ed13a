package com.telsavia.telsavia.items

import com.telsavia.commons.data.TextDelta
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsLogger
import unnamed.CollectionService
import unnamed.CreateCollectionMutation
import unnamed.DeltaBatch
import unnamed.EventSink
import unnamed.ItemsPageQuery
import unnamed.PreferenceRepository
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.TextDeltaParser

/** D3: a note's rich text (its deltas) is edited and added to a collection. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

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

    @Test
    fun aNoteIsAddedToACollection() {
        val collection = runBlocking { app.apollo.mutation(CreateCollectionMutation(app.person, "Shopping")).execute().data!!.createCollection.collection.id }
        val events = EventSink()
        val posted = mutableListOf<RefreshEvent>()
        events.register(RefreshType.REFRESH) { posted += it }
        val model = EditNotesViewModel(
            app.collections, CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO), app.navigator,
            AnalyticsLogger(app.context, app.viewingUser, PreferenceRepository(app.database.getPreferenceDao())), events, app.errors)
        model.collectionId.set(collection)
        assertFalse(model.content.value)

        val deltas = DeltaBatch(TextDeltaParser.parseDelta("""{"ops":[{"insert":"Milk","attributes":{"bold":true}},{"insert":"\nEggs\n"}]}"""))
        model.deltaSubmitted(deltas)
        // The edit differs from the note as loaded.
        app.waitFor { model.content.value }
        model.saveDeltas()
        app.waitFor { posted.isNotEmpty() }

        val items = runBlocking { app.apollo.query(ItemsPageQuery(collection)).execute().data!!.result!!.page!!.items!! }
        assertEquals(1, items.size)
        val note = items[0]!!.node!!.item!!
        assertEquals("Text", note.__typename)
        assertEquals(deltas, DeltaBatch(TextDeltaParser.parseDelta(note.deltas)))
    }
}
