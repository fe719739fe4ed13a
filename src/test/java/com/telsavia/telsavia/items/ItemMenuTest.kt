package com.telsavia.telsavia.items

import android.app.Activity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.ItemsPageQuery
import unnamed.NotesWebBridge

/**
 * Notes, likes and note editing from the start: a note's card opens the note screen; its like row likes the note, its count shows who
 * liked it, its like button unlikes it again; its menu edits it in the note editor, which saves it in place and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ItemMenuTest {
    private val app = StartedApp().apply { signIn() }

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    private fun shows(activity: Activity, text: String) = run { StartRun.layOut(); OnScreen.texts(activity).contains(text) }

    @Test
    fun aNoteIsReadLikedAndEditedFromItsScreen() {
        val id = app.newCollection("Shopping")
        app.graphql("mutation { createItem(input: { parent: \"$id\", type: NOTE, content: \"Milk\" }) { item { id } } }")
        val apollo = app.component.apolloClientProvider.get() as com.apollographql.apollo3.ApolloClient
        fun notes() = runBlocking { apollo.query(ItemsPageQuery(id)).execute().data?.result?.page?.items.orEmpty() }.map { it!!.node!!.item!! }
        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(id)
        app.waitFor { shows(activity, "Milk") || OnScreen.scrollDown(activity) }
        OnScreen.tap(activity, "Milk")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.NOTE_VIEWER && OnScreen.control(activity, "Like") != null }
        assertEquals(true, OnScreen.texts(activity).contains("Milk"))
        // No likes yet: the row shows no count.
        assertEquals(false, OnScreen.texts(activity).contains("0"))

        OnScreen.tap(activity, "Like")
        app.waitFor { shows(activity, "1") && OnScreen.control(activity, "Unlike") != null }
        // The like count shows who liked it (router 54), then back to the note.
        OnScreen.tap(activity, "1")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.LIKES && shows(activity, "Ada") }
        app.navigator.navigateBack()
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.NOTE_VIEWER && shows(activity, "1") }
        // Its like button, now an unlike, takes the like back.
        OnScreen.tap(activity, "Unlike")
        app.waitFor { !shows(activity, "1") && OnScreen.control(activity, "Like") != null }

        OnScreen.tap(activity, "Item menu")
        app.waitFor { OnScreen.control(activity, "Edit") != null }
        OnScreen.tap(activity, "Edit")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.ITEM && OnScreen.webViews(activity.window.decorView).isNotEmpty() }
        val page = shadowOf(OnScreen.webViews(activity.window.decorView).single()).getJavascriptInterface("Android") as NotesWebBridge
        page.updateDeltas("""{"ops":[{"insert":"Milk and eggs\n"}]}""")
        app.waitFor { OnScreen.control(activity, "Save") != null }
        OnScreen.tap(activity, "Save")
        // The editor closes once the note is saved, and the note has its new text in place of the old.
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.NOTE_VIEWER && shows(activity, "Milk and eggs") }
        assertEquals(listOf("Milk and eggs"), notes().map { it.textOnly })
    }

    /** A link's menu on its card, then Edit, opens the item's edit screen (router 41); a blank title can't be saved, a new one is and its card shows it. */
    @Test
    fun aLinkIsEditedFromItsCardsMenu() {
        val id = app.newCollection("Reading", "layout: LIST")
        val item = app.graphql("mutation { createItem(input: { parent: \"$id\", type: LINK, content: \"https://tides.example/moon\", title: \"Moon\" }) { item { id } } }")
            .getAsJsonObject("createItem").getAsJsonObject("item")["id"].asString
        val activity = StartRun.launchMainActivity()
        app.navigator.openCollection(id)
        app.waitFor { shows(activity, "Moon") || OnScreen.scrollDown(activity) }
        OnScreen.tapBeside(activity, "Moon", "Item menu")
        app.waitFor { OnScreen.control(activity, "Edit") != null }
        assertNull(OnScreen.control(activity, "Unlike"))
        OnScreen.tap(activity, "Edit")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.EDIT_ITEM &&
            OnScreen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Moon" } }
        val title = OnScreen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Moon" }.id
        fun type(text: String) = OnScreen.nodes(activity).first { it.id == title }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        // A link's title that is only blanks can't be saved (the first commit's createTextField rule).
        type("   ")
        app.waitFor { OnScreen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "   " } }
        assertNull(OnScreen.control(activity, "Save"))
        type("Moon and tides")
        app.waitFor { OnScreen.control(activity, "Save") != null }
        OnScreen.tap(activity, "Save")
        app.waitFor { app.graphql("{ node(id: \"$item\") { ... on Link { title } } }").getAsJsonObject("node")["title"].asString == "Moon and tides" }
        // Back in the collection, which reloads: the card shows the new title.
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION && (shows(activity, "Moon and tides") || OnScreen.scrollDown(activity)) }
    }
}
