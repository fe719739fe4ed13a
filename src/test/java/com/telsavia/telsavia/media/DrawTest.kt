/*
 * Drives DrawViewModel and DraftsViewModel from the started app's component, without any screen.
 * Strokes are built as CreateShapeAction objects and pushed into mutableActiveActions.
 * startObserving replays them into drawState. The tests save the drawing through loadFromParent,
 * take back a stroke with DrawResetCoroutine and delete one with TapSuspendLambda. They also
 * round-trip a drawing through DraftStore and loadDraft. The fixed 40 by 20 viewport set on the
 * model gives the saved image its size.
 */
package com.telsavia.telsavia.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.util.packFloats
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel
import com.telsavia.telsavia.ui.component.draw.DrawViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.Dispatchers
import org.robolectric.annotation.GraphicsMode
import unnamed.BrushDrawer
import unnamed.BrushStyle
import unnamed.CreateShapeAction
import unnamed.CropRect
import unnamed.DeleteAction
import unnamed.DraftStore
import unnamed.DrawResetCoroutine
import unnamed.EditAction
import unnamed.EndDrawingDialogOptions
import unnamed.ItemType
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.TapSuspendLambda
import unnamed.ViewTransform
import unnamed.ViewportTransform

/** Drawing from the app's component (ViewModelSwitchFactory 23 and 22): drawing on a page, taking strokes back, drafts, and saving the drawing as an image item. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTestApp::class)
class DrawTest {
    private val app = StartedApp()
    private val events = app.component.eventSinkProvider.get()
    private val drafts = app.component.draftStoreProvider.get()
    private val model = (app.viewModel(23) as DrawViewModel).also {
        // What the editor's canvas reports once laid out: 40 x 20 at density 1.
        it.mutableViewport.value = ViewportTransform(packFloats(0f, 0f), 1f, packFloats(40f, 20f), 1f)
    }

    @After
    fun close() = app.close()

    /**
     * A red brush stroke along height y that ends at x 36, keyed by key so later checks can find
     * it; every other BrushDrawer argument is the same for all strokes.
     */
    private fun stroke(key: String, y: Float) = CreateShapeAction(
        BrushDrawer(key, BrushStyle(Color.RED, 6f), 4f, y, listOf(Pair(36f, y)), 20f, y, 1f, ViewTransform.IDENTITY, false, true),
        false, CropRect(0L, 0L, 1f, 1f))

    /** Draws the actions as the editor does: newest first, replayed by ApplyDrawActions. */
    private fun draw(vararg actions: EditAction) {
        model.mutableActiveActions.value = actions.toList().asReversed()
        model.startObserving()
        // Expects shapes minus deletes: two strokes give 2 items, and a stroke plus its
        // DeleteAction give 0.
        app.waitFor { model.drawState.value.items.size == actions.count { it is CreateShapeAction } - actions.count { it is DeleteAction } }
    }

    /**
     * The coroutine objects arrive as Any; cast to a suspend lambda with a CoroutineScope
     * receiver, each runs to completion before the caller's next assertion.
     */
    private fun run(block: Any) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (block as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    @Test
    fun aDrawingIsSavedAsAnImageItem() {
        app.signIn()
        val collection = app.newCollection("Sketches")
        val saved = AtomicReference<RefreshEvent>()
        // Saving is asynchronous; the DRAW_SAVED event is what the test waits for before reading
        // the collection's item.
        events.register(RefreshType.DRAW_SAVED) { saved.set(it) }
        draw(stroke("a", 10f))

        model.loadFromParent(collection, null)
        app.waitFor { saved.get() != null }

        val item = runBlocking(Dispatchers.IO) { app.database.getItemsDao().getItemsOfCollection(collection, 10, 0) }.single()
        assertEquals(ItemType.IMAGE, item.type)
        val bytes = OkHttpClient().newCall(Request.Builder().url(item.image!!.url).build()).execute().use { it.body!!.bytes() }
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(40, image.width)
        // Pixel (20, 10) lies on the stroke at y 10, so it must be strongly red.
        assertTrue(Color.red(image.getPixel(20, 10)) > 200 && Color.green(image.getPixel(20, 10)) < 80)
        // Pixel (20, 2) is off the stroke. OR-ing in 0x0F0F0F sets the low four bits of each
        // channel, so any near-white background still equals WHITE.
        assertEquals(Color.WHITE, image.getPixel(20, 2) or 0x0F0F0F)
        // After saving, no active actions remain.
        assertTrue(model.mutableActiveActions.value.isEmpty())
    }

    @Test
    fun strokesAreTakenBackAndDeletedByTapping() {
        draw(stroke("a", 5f), stroke("b", 15f))
        // Takes back the newest stroke: b moves from the active list to the pending list, a stays,
        // and canUndo turns true.
        run(DrawResetCoroutine(model, null))
        assertEquals(listOf("a"), model.mutableActiveActions.value.map { ((it as CreateShapeAction).item as BrushDrawer).key })
        assertEquals("b", ((model.mutablePendingActions.value.single() as CreateShapeAction).item as BrushDrawer).key)
        assertTrue(model.canUndo.value)
        app.waitFor { model.drawState.value.items.size == 1 }

        // A tap near the stroke at y 5 deletes it; a tap on empty paper deletes nothing.
        run(TapSuspendLambda(packFloats(30f, 40f), 1f, model, null))
        // The tap at y 40 is 35 px from the stroke at y 5, out of reach, so the single active
        // action stays.
        assertEquals(1, model.mutableActiveActions.value.size)
        run(TapSuspendLambda(packFloats(30f, 6f), 1f, model, null))
        // The tap at (30, 6) is 1 px from stroke a, so a DeleteAction for a is put first as the
        // newest action.
        assertEquals(DeleteAction("a"), model.mutableActiveActions.value.first())
        // Replays again so the DeleteAction reaches drawState, leaving no items.
        model.startObserving()
        app.waitFor { model.drawState.value.items.isEmpty() }
    }

    /** A tap on the stroke's line but past its end (24 px, the radius is 16) is on empty paper. */
    @Test
    fun aTapPastAStrokesEndDeletesNothing() {
        draw(stroke("a", 5f))
        run(TapSuspendLambda(packFloats(60f, 5f), 1f, model, null))
        assertEquals(1, model.mutableActiveActions.value.size)
    }

    @Test
    fun leavingWithChangesAsksToKeepThemAndADraftReopens() {
        // With a null id, saveDraft leaves draftId null.
        model.saveDraft(null)
        assertNull(model.draftId.value)

        draw(stroke("a", 10f))
        model.saveDraft("c1")
        assertEquals(EndDrawingDialogOptions("c1"), model.draftId.value)

        // Keeping the drawing as a draft, then opening it again from the drafts list.
        val cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The store takes the actions oldest first, hence asReversed; a null return is the outcome
        // expected when saving succeeds.
        assertNull(drafts.saveDraft(null, model.mutableViewport.value, model.mutableActiveActions.value.asReversed(), cover))
        val list = app.viewModel(22) as DraftsViewModel
        // Posting a DRAFT refresh event makes the drafts list reload and show the new draft.
        events.post(RefreshEvent(RefreshType.DRAFT))
        app.waitFor { list.draftsFlow.value.size == 1 }
        val draft = list.draftsFlow.value.single().draft

        val reopened = app.viewModel(23) as DrawViewModel
        reopened.loadDraft(draft.id)
        app.waitFor { reopened.drawState.value.items.size == 1 }
        assertEquals(model.mutableActiveActions.value, reopened.mutableActiveActions.value)
        // The reopened draft holds the stroke but starts with no undo history.
        assertFalse(reopened.canUndo.value)
    }
}
