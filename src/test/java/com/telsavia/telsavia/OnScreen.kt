package com.telsavia.telsavia

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** What a started activity shows, read through Compose's semantics, and its controls pressed as a finger would. */
object OnScreen {
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView).flatMap { all(it) }

    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The control labelled [label] (its text or description, or its child's), if it is shown and enabled. */
    fun control(activity: Activity, label: String): SemanticsNode? = nodes(activity).firstOrNull { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true)
    }?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        ?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null }

    fun tap(activity: Activity, label: String) {
        control(activity, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The collection's add button (AddMenuButton, whose icon has no label): the button in the screen's lower half that holds no text or description. */
    fun addButton(activity: Activity): SemanticsNode? = nodes(activity).firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.boundsInWindow.top > activity.window.decorView.height / 2 &&
            all(n).none { it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
    }

    fun tapAddButton(activity: Activity) {
        addButton(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** [tap] in a window of its own (a dialog's, [view] its decor view): the control showing [label]. */
    fun tapIn(view: View, label: String) {
        val node = roots(view).flatMap { all(it) }.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the control labelled [label] that sits with the text [text] (in the nearest container holding both, as an item's card holds its menu button). */
    fun tapBeside(activity: Activity, text: String, label: String) {
        val labelled = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        fun under(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { under(it) }
        val start = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val target = generateSequence(start) { it.parent }.firstNotNullOf { c -> under(c).firstOrNull(labelled) }
        generateSequence(target) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the screen's last scrollable list down a little; false, so that a poll keeps going. */
    fun scrollDown(activity: Activity): Boolean {
        nodes(activity).lastOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 200f)
        return false
    }

    fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
