package com.telsavia.telsavia.collections

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.valueOrNull

/** Creating and editing a collection on their screens, from the start: MainActivity over the stand-in, Ada signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionScreensTest {
    private val started = StartedApp()

    @After
    fun close() {
        StartRun.end()
        started.close()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun composeViews(view: View): List<View> = if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList()
    private fun screen(activity: MainActivity) = composeViews(activity.window.decorView).flatMap { nodes((it as ViewRootForTest).semanticsOwner.rootSemanticsNode) }
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    private fun button(activity: MainActivity, label: String) = screen(activity).firstOrNull { text(it) == label && it.config.contains(SemanticsActions.OnClick) }
    private fun enabled(node: SemanticsNode?) = node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
    /** The screen's view model, as its text field hands a typed value on (a semantics SetText would focus the field for good). */
    private fun <T : ViewModel> model(activity: MainActivity, cls: Class<T>) =
        ViewModelProvider(composeViews(activity.window.decorView).single().findViewTreeViewModelStoreOwner()!!)[cls]

    /** The launcher's create shortcut opens the create screen; Create waits for a title, then makes the collection and opens it in its place. */
    @Test
    fun aCollectionIsCreatedOnTheCreateScreen() {
        started.signIn()
        val activity = StartRun.launch(MainActivity::class.java,
            Intent(started.app, MainActivity::class.java).putExtra("screen", "CREATE_COLLECTION").setAction(Intent.ACTION_VIEW)).get()
        started.waitFor { button(activity, "Create") != null }
        // No title yet: the field shows the code's own prompt and Create is disabled.
        assertEquals(false, enabled(button(activity, "Create")))
        started.waitFor { screen(activity).any { text(it) == "Give your collection a title" } }
        model(activity, CreateCollectionViewModel::class.java).updateName("Trips")
        started.waitFor { enabled(button(activity, "Create")) }
        button(activity, "Create")!!.config[SemanticsActions.OnClick].action!!()
        started.waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        val id = activity.navigator.routeState.value.topRoute.id!!
        assertEquals("Trips", (runBlocking { started.collections.fetchCollection(id) }.valueOrNull() as TelsaviaCollection).title)
        // The collection took the create screen's place: back goes to the home, not to an empty form.
        started.waitFor { StartRun.layOut(); OnScreen.control(activity, "Menu") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        started.waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.HOME }
    }

    /** The collection's menu, then its Edit, opens the edit screen with its details; a new title and description are saved, the screen closes and the collection shows the new title. */
    @Test
    fun aCollectionIsEditedOnItsEditScreen() {
        started.signIn()
        val activity = StartRun.launchMainActivity() as MainActivity
        val id = started.newCollection("Trips")
        activity.navigator.openCollection(id)
        started.waitFor { StartRun.layOut(); OnScreen.control(activity, "Menu") != null }
        OnScreen.tap(activity, "Menu")
        started.waitFor { OnScreen.control(activity, "Edit") != null }
        OnScreen.tap(activity, "Edit")
        started.waitFor { screen(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Trips" } }
        assertEquals(false, enabled(button(activity, "Save")))
        val model = model(activity, EditCollectionViewModel::class.java)
        model.updateTitle("Summer trips", true)
        model.updateDescription("  Where we went  ")
        started.waitFor { enabled(button(activity, "Save")) }
        button(activity, "Save")!!.config[SemanticsActions.OnClick].action!!()
        started.waitFor { activity.navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        val saved = runBlocking { started.collections.fetchCollection(id) }.valueOrNull() as TelsaviaCollection
        assertEquals(listOf("Summer trips", "Where we went"), listOf(saved.title, saved.description))
        // The open collection screen shows the new title.
        started.waitFor { StartRun.layOut(); "Summer trips" in OnScreen.texts(activity) }
    }
}
