package com.telsavia.telsavia.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the home jobs' tests read and tap on an activity's compose views, by the text or description they show. */
class Screen(private val activity: Activity) {
    private fun roots(view: View = activity.window.decorView): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes() = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.says(label: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
        label in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun SemanticsNode.holds(label: String): Boolean = says(label) || children.any { it.holds(label) }

    fun shows(label: String) = nodes().any { it.says(label) }

    /**
     * Runs frames until [done]: the compose views measured and laid out each time (lazy rows compose only when measured, and
     * under Robolectric nothing lays out changed content), for at most a minute.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            roots().forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out on:\n" + com.telsavia.telsavia.StartRun.describeScreen(activity) }
            Thread.sleep(10)
        }
    }

    /** Waits for the innermost control that shows [label] (or holds it), then taps it ([long]: long-presses it). */
    fun tap(label: String, long: Boolean = false) {
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        var found: SemanticsNode? = null
        until { nodes().lastOrNull { it.config.contains(action) && it.holds(label) }?.also { found = it } != null }
        found!!.config[action].action!!.invoke()
    }

    /** Taps the unlabelled control (an icon button) just before the text [label] in its row, as a title bar's back. */
    fun tapBefore(label: String) {
        var found: SemanticsNode? = null
        until {
            nodes().firstNotNullOfOrNull { row ->
                val at = row.children.indexOfFirst { it.says(label) }
                row.children.take(at.coerceAtLeast(0)).lastOrNull { it.config.contains(SemanticsActions.OnClick) }
            }?.also { found = it } != null
        }
        found!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the screen's text field (its last one). */
    fun type(text: String) {
        var found: SemanticsNode? = null
        until { nodes().lastOrNull { it.config.contains(SemanticsActions.SetText) }?.also { found = it } != null }
        found!!.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }
}
