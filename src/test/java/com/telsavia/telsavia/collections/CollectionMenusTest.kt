/*
 * Drives the home list's collection dropdown under Robolectric by reading the Compose semantics
 * trees of every window the window manager holds, so that popups and dialogs can be reached as
 * well as the activity. press finds the newest control that carries a label and offers an action,
 * then runs that action. shown checks whether a text appears anywhere. frames lays out the compose
 * roots and advances the main looper until a condition holds or sixty seconds pass. Each test goes
 * from sign-in to the dropdown, then the dialog, then waits for the server's state through
 * onServer.
 */
package com.telsavia.telsavia.collections

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel
import unnamed.ErrorResponse2
import unnamed.SpaceKind
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.valueOrNull

/** Delete and leave on the screen: on the home list, a collection's dropdown (long press) -> Delete / Leave -> the dialog's confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionMenusTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    /** Every window's compose roots (the activity's, the dropdown's popup, the dialog's), oldest first. */
    private fun roots(): List<ViewRootForTest> {
        // WindowManagerGlobal is read by reflection because its private mViews list holds the root
        // view of every attached window, including popup and dialog windows that the activity's
        // decor view does not contain.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun inView(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { inView(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Entries that are not Views are dropped, and the roots keep the order of mViews.
        return views.filterIsInstance<View>().flatMap { inView(it) }
    }

    /** Waits, a laid-out frame at a time, for the newest control saying [label] that offers [action]; runs it. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun press(label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick) {
        // The label must equal one Text value of the node or of any node below it; a partial
        // string does not match.
        fun holds(node: SemanticsNode): Boolean =
            label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.children.any { holds(it) }
        // Children are searched before the node itself, so the deepest matching node wins. If a
        // row and the button inside it both offer the action and hold the label, the button is
        // returned.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.contains(action) && holds(it) }
        var found: SemanticsNode? = null
        // The roots are reversed so that the newest window is searched first. This is why the
        // second press of "Leave" reaches the dialog's button and not the dropdown's item. The
        // lambda stores the hit in found and returns true, which ends the wait.
        frames { roots().asReversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }?.also { found = it } != null }
        found!!.config[action].action!!.invoke()
    }

    /**
     * Unlike press, shown needs no action and ignores the order of the windows.
     */
    private fun shown(label: String) = roots().any { root ->
        fun has(node: SemanticsNode): Boolean =
            label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.children.any { has(it) }
        has(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun frames(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            // When time runs out, the failure message lists every text still on screen.
            check(System.currentTimeMillis() < end) { "timed out; shown: " + roots().flatMap { r ->
                fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
                texts(r.semanticsOwner.unmergedRootSemanticsNode) } }
            // Layout is forced on every root each round; without it, content that has changed
            // would not be laid out.
            roots().forEach { it.measureAndLayoutForTest() }
            // Each round moves the main looper's clock forward by one 16 ms frame and runs the
            // tasks that are due; the short sleep gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /**
     * Gives null when the fetch yields no value, which the delete test takes to mean the
     * collection is gone.
     */
    private fun onServer(id: String) = runBlocking { app.collections.fetchCollection(id).valueOrNull() }

    @Test
    fun aCollectionIsDeletedFromItsDropdownAfterConfirming() {
        app.signIn()
        val trips = app.newCollection("Trips")
        StartRun.launchMainActivity()
        app.navigator.openHome()
        press("Trips", SemanticsActions.OnLongClick)
        press("Delete collection")
        press("Delete")
        // The server state is awaited first, and only then the list's redraw without the
        // collection.
        app.waitFor { onServer(trips) == null }
        frames { !shown("Trips") }
    }

    @Test
    fun aMemberLeavesASharedCollectionFromItsDropdown() {
        app.signIn()
        // Bo, a contributor of Ada's space, makes a collection there and adds Ada to it.
        val shared = app.sharedCollection("Shared")
        StartRun.launchMainActivity()
        app.navigator.openHome()
        press("Shared", SemanticsActions.OnLongClick)
        press("Leave")
        // The dropdown's Leave gives way to the dialog's.
        frames { shown("Leave collection") }
        press("Leave")
        // Ada is no longer a member: only her space's own role is left, which can't be left.
        app.waitFor { (onServer(shared) as TelsaviaCollection).permissions?.canLeave == false }
        // Leaving again is refused; a guest's dialog (ViewModelSwitchFactory 41) tells them that leaving logs them out.
        assertTrue(runBlocking { app.collections.leaveCollection(shared) } is ErrorResponse2)
        val viewingUser = app.component.viewingUserProvider.get()
        viewingUser.currentSpaceState.value = viewingUser.currentSpaceState.value!!.copy(type = SpaceKind.ANONYMOUS)
        assertEquals(R.string.confirm_logout_anonymous_user, (app.viewModel(41) as LeaveCollectionMenuViewModel).messageResIdFlow.value)
    }
}
