package com.telsavia.telsavia.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.CollectionType
import unnamed.ItemType

/**
 * Drawing on the screen: a collection's add button, its Drawing row (the draw model's opener), the editor's brush drawn with a
 * finger, Save into the collection; a drawing kept as a draft on leaving, and the drafts the next drawing lists.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTestApp::class)
class DrawFromStartTest {
    private val app = StartedApp()

    @After
    fun close() {
        StartRun.end()
        app.close()
    }

    private fun poll(done: () -> Boolean) = app.waitFor { StartRun.layOut(); done() }

    private fun top() = app.navigator.routeState.value.topRoute

    /** The collection's add menu, its Drawing row: the draw route opens. */
    private fun openDrawing(activity: Activity) {
        poll { OnScreen.addButton(activity) != null }
        OnScreen.tapAddButton(activity)
        poll { OnScreen.control(activity, "Drawing") != null }
        OnScreen.tap(activity, "Drawing")
        poll { top().screen == CollectionType.DRAW }
    }

    /** Where the text [text] shows on the screen. */
    private fun bounds(activity: Activity, text: String) = OnScreen.nodes(activity).first { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }.boundsInWindow

    /** A finger drawn across the paper, under the editor's bar and above its tools. */
    private fun drag(activity: Activity) {
        val from = bounds(activity, "Draw")
        val x = from.center.x - 40f
        val y = from.bottom + 60f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float, dy: Float, time: Long) {
            val event = MotionEvent.obtain(start, start + time, action, x + dx, y + dy, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            app.waitFor { true }
        }
        send(MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step * 8f, step * 3f, step * 16L)
        send(MotionEvent.ACTION_UP, 80f, 30f, 200)
    }

    /** The brush picked, a stroke drawn: the drawing can be saved. */
    private fun drawStroke(activity: Activity) {
        poll { OnScreen.control(activity, "Brush") != null }
        OnScreen.tap(activity, "Brush")
        poll { OnScreen.control(activity, "Size") != null }
        drag(activity)
        poll { OnScreen.control(activity, "Save") != null }
        // A device draws the screen, and the editor's canvas tells the drawing its size as it draws; Robolectric draws
        // only when asked.
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private fun dialog() = ShadowDialog.getLatestDialog()!!.window!!.decorView

    @Test
    fun aDrawingIsSavedIntoTheCollectionAndADraftIsListed() {
        app.signIn()
        val collection = app.newCollection("Sketches", "layout: LIST")
        val activity = StartRun.launchMainActivity() as MainActivity
        app.navigator.openHome()
        poll { OnScreen.control(activity, "Sketches") != null }
        OnScreen.tap(activity, "Sketches")
        poll { top().screen == CollectionType.COLLECTION }

        // No drafts yet: the editor itself opens; Save asks, and the drawing becomes the collection's image item.
        openDrawing(activity)
        assertTrue(OnScreen.control(activity, "Save") == null)
        drawStroke(activity)
        OnScreen.tap(activity, "Save")
        poll { ShadowDialog.getLatestDialog()?.isShowing == true }
        OnScreen.tapIn(dialog(), "Save")
        poll { top().screen == CollectionType.COLLECTION }
        val items = runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItemsOfCollection(collection, 10, 0) }
        assertEquals(listOf(ItemType.IMAGE), items.map { it.type })
        assertTrue(items.single().image!!.url.startsWith(app.backend.baseUrl()))

        // Another drawing, closed with its changes: kept as a draft, which the next drawing lists.
        openDrawing(activity)
        drawStroke(activity)
        OnScreen.tap(activity, "Close")
        poll { ShadowDialog.getLatestDialog()?.isShowing == true }
        OnScreen.tapIn(dialog(), "Save draft")
        poll { top().screen == CollectionType.COLLECTION }
        openDrawing(activity)
        poll { OnScreen.control(activity, "New drawing") != null }
        assertTrue(OnScreen.texts(activity).contains("Drafts"))
        val draft = OnScreen.nodes(activity).single { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) != null }
        draft.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        // The draft opens in the editor with its stroke, which can be saved.
        poll { OnScreen.control(activity, "Save") != null }
    }
}
