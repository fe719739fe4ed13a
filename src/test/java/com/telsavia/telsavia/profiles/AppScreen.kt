package com.telsavia.telsavia.profiles

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.ErrorReporter
import unnamed.LazyStateInitializer

/**
 * MainActivity started as the launcher starts it (optionally from one of its shortcuts), read and tapped through Compose's
 * semantics. The screens' own clocks (a screen change's animation, the search field's typing pause) run as time passes.
 */
class AppScreen(shortcut: String? = null) {
    val activity: Activity = if (shortcut == null) StartRun.launchMainActivity() else StartRun.launch(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("screen", shortcut).setAction(Intent.ACTION_VIEW)).get()

    /** Lets the screen's time pass until [done] (for at most a minute). */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            StartRun.layOut()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out on\n" + StartRun.describeScreen(activity) }
            Thread.sleep(10)
        }
    }

    fun texts() = OnScreen.texts(activity)

    fun shows(text: String) = text in texts()

    /** A while (two seconds) passes with no error dialog's failure reported (a screen left behind neither reloads nor reports). */
    fun showsNoError(errors: ErrorReporter) {
        val end = System.currentTimeMillis() + 2000
        settle { System.currentTimeMillis() > end || errors.sink.value != LazyStateInitializer() }
        assertEquals(LazyStateInitializer(), errors.sink.value)
    }

    /** Waits for the enabled control labelled [label], and taps it (the [last] one when several show it). */
    fun tap(label: String, last: Boolean = false) {
        settle { OnScreen.control(activity, label) != null }
        val node = OnScreen.nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            .map { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }.let { if (last) it.last() else it.first() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The shown screen's view model of [cls], as the screen's own field hands it what is typed (a focused field's cursor would keep animating into later tests). */
    fun <T : ViewModel> model(cls: Class<T>): T {
        val root = generateSequence(listOf<View>(activity.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() } }
            .takeWhile { it.isNotEmpty() }.flatten().first { it is ViewRootForTest }
        return ViewModelProvider(root.findViewTreeViewModelStoreOwner()!!)[cls]
    }

    /** Types [term] into the search screen's field (a handle opens its page). */
    fun search(term: String) = model(SearchPublicViewModel::class.java).searchQuery.update(term)
}
