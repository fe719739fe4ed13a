package com.telsavia.telsavia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.content.Intent
import org.robolectric.android.controller.ActivityController

/**
 * Starts the program as Android would, here under Robolectric: the stand-in backend, then the
 * application and MainActivity (the launcher). Prints what the screen shows (the views and the
 * Compose semantics) and writes a screenshot. Run it with the README's start command; it is not
 * one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.telsavia.telsavia.start.StartTestApp::class)
class StartRun {
    @Test
    fun start() {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val activity = launchMainActivity()
            println(describeScreen(activity))
            val png = File(System.getProperty("start.png", "target/start-screen.png"))
            writeScreenshot(activity, png)
            println("screenshot: ${png.absolutePath}")
        } finally {
            end()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }

    companion object {
        private val started = mutableListOf<ActivityController<*>>()

        /** Creates, starts and resumes [cls] for a test, which calls [end] when it is done (before it stops the backend). */
        fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
            repostUiDispatch()
            return Robolectric.buildActivity(cls, intent).setup().also { synchronized(started) { started += it } }
        }

        /**
         * Compose's UI dispatcher posts one callback for all its waiting work and posts no other while it thinks that one
         * pending. A test's background work that dispatches after [end] (its backend stopped, say) posts it just before
         * Robolectric resets the main looper, which drops it, and every later screen would freeze: post it again (with
         * nothing waiting it does nothing).
         */
        private fun repostUiDispatch() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)
            (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
        }

        /**
         * Ends the activities [launch] started, as Android ends them, and runs the main looper, so that no composition
         * still collects the app's flows: Compose's UI dispatcher and its choreographer are one for the whole JVM, and a
         * dispatch or frame still pending when Robolectric resets the main looper is dropped, freezing every later screen.
         */
        fun end() {
            synchronized(started) { started.toList().also { started.clear() } }.asReversed().forEach { it.close() }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Does for the started activities' Compose views what a frame's draw does on a device. Robolectric never draws a
         * window, and a Compose view lays out a change inside its bounds only when it is drawn (it invalidates itself
         * rather than asking for a layout), so what composes while laying out - a lazy list's or grid's rows - never
         * comes, though the rest of the screen recomposes. Polls that wait for such rows call this.
         */
        @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
        fun layOut() {
            fun visit(view: View) {
                if (view is ViewRootForTest && view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
                if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
            }
            synchronized(started) { started.toList() }.forEach { visit(it.get().window.decorView) }
        }

        /** Creates, starts and resumes MainActivity, then lets its work settle. */
        fun launchMainActivity(): Activity {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName("com.telsavia.telsavia.MainActivity") as Class<Activity>
            val activity = launch(cls).get()
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            return activity
        }

        /** The activity's views, and under each compose view its semantics nodes. */
        fun describeScreen(activity: Activity): String {
            val out = StringBuilder("screen of ${activity.javaClass.simpleName}\n")
            describeView(activity.window.decorView, 0, out)
            return out.toString()
        }

        private fun describeView(view: View, depth: Int, out: StringBuilder) {
            if (view.visibility != View.VISIBLE) return
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}"))
            out.append('\n')
            if (view is ViewRootForTest) {
                describeNode(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) describeView(view.getChildAt(i), depth + 1, out)
            }
        }

        private fun describeNode(node: SemanticsNode, depth: Int, out: StringBuilder) {
            val config = node.config
            val parts = listOfNotNull(
                config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }?.let { "text=\"$it\"" },
                config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "description=\"$it\"" },
                config.getOrNull(SemanticsProperties.Role)?.let { "role=$it" },
                if (config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) "clickable" else null
            )
            if (parts.isNotEmpty()) out.append("  ".repeat(depth)).append("• ").append(parts.joinToString(" ")).append('\n')
            node.children.forEach { describeNode(it, depth + 1, out) }
        }

        /** Draws the activity's window into a PNG. */
        fun writeScreenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
