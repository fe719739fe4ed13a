@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.lifecycle.viewModelScope
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel
import com.telsavia.telsavia.ui.component.draw.DrawViewModel
import com.telsavia.telsavia.ui.component.draw.ToolType
import com.telsavia.telsavia.ui.component.screen.menu.context.ContextMenuFlag
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The lambdas of the drawing editor's and the drafts' composables (DrawScreens) that no file holds, under the names
 * the composables build them by, written from their calls: clicks, dialog actions, effects, the canvas's drawing and
 * gestures, the colour sheet's parts, and the restart lambdas (each calls its composable again with its arguments).
 */

private fun forced(changed: Int) = updateChangedFlags(changed or 1)

/** The screen reader's name of a palette colour; kind 1 is the colour picked. */
class iq3(private val name: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = name
        receiver.selected = kind == 1
    }
}

/** A sheet header's value: kind 0 the colour picked, 1 the size, 2 the opacity (in percent). */
class tx8(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        when (kind) {
            0 -> Box(Modifier.size(24.dp).background(Color((state.value as Long).toULong()), CircleShape))
            1 -> Text(((state.value as SliderState).value).roundToInt().toString())
            else -> Text(((state.value as SliderState).value * 100).roundToInt().toString() + "%")
        }
    }
}

/** The colour picker shows the colour the sheet was opened with. */
class ux8(private val controller: ColourPickerController, private val colour: Long, private val model: DrawSheetModel, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.colour.value = colour
    }
}

/** A colour picked on the picker becomes the tool's colour. */
class vx8(private val model: DrawSheetModel, private val kind: Int) : (Long) -> Unit {
    override fun invoke(colour: Long) = model.setColour(colour)
}

/**
 * Kind 0, the canvas: reports its size to the editor's viewport (in dp, with the density) and draws the drawing's
 * layers under the view's pan and zoom ([first] the drag tracker, [second] the layers, [third] the viewport).
 * Kind 1, the colour sheet's palette: each colour, a tap picks it ([first] the model, [second] the palette, [third]
 * the colour picked).
 */
class w26(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind == 0) draw(receiver as DrawScope) else palette(receiver as LazyGridScope)
    }

    private fun draw(scope: DrawScope) = with(scope) {
        val tracker = first as DrawSettings
        val size = packFloats(size.width / density, size.height / density)
        val viewport = tracker.viewModel.mutableViewport
        if (viewport.value.size != size || viewport.value.density != density) {
            viewport.value = ViewportTransform(viewport.value.topLeft, viewport.value.scale, size, density)
        }
        withTransform({
            translate(unpackFloat1(tracker.offset), unpackFloat2(tracker.offset))
            scale(tracker.scale, tracker.scale, Offset.Zero)
        }) {
            @Suppress("UNCHECKED_CAST")
            for (layer in second as List<OverlayRenderer>) DrawLambda(this, layer, third as ViewportTransform, 0).invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun palette(scope: LazyGridScope) {
        val model = first as DrawSheetModel
        val colour = third as State<Long>
        scope.items((second as State<List<Swatch>>).value) { swatch ->
            Box(Modifier.clickable { model.setColour(swatch.colour) }) {
                DrawScreens.ColourSwatch(swatch, swatch.colour == colour.value, currentComposer, 0, 0)
            }
        }
    }
}

/** A click that runs [action] (kind 0 a menu's dismiss, 1 the delete button). */
class qn3(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/** A draft's menu rows: Open and Delete, each handed to [onSelect] with the draft, then the menu closes. */
class sn3(private val onSelect: (DraftListItem, ContextMenuFlag) -> Unit, private val draft: DraftListItem, private val onClose: () -> Unit) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        DropdownMenuItem(text = { Text(stringResource(R.string.button_open_draft)) }, onClick = { onSelect(draft, ContextMenuFlag.OPEN); onClose() })
        DropdownMenuItem(text = { Text(stringResource(R.string.button_delete)) }, onClick = { onSelect(draft, ContextMenuFlag.DELETE); onClose() })
    }
}

/**
 * The editor's actions by kind: 0 close (the end-drawing prompt when the drawing has unsaved changes, [id] the
 * collection), 1 Save (asks to save into the collection [id]), and for the dialogs ([id] the draft open, if any):
 * 2 keep the drawing as a draft and leave, 3 keep drawing, 4 not save.
 */
class gq3(private val viewModel: DrawViewModel, private val id: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.saveDraft(id)
            1 -> viewModel.requestSave(id!!)
            2 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                val cover = DrawViewModel.renderSnapshot(viewModel)
                val error = if (cover == null) return@launch
                else viewModel.draftCache.saveDraft(id ?: viewModel.pendingDraftId.get(), viewModel.viewport.value,
                    viewModel.mutableActiveActions.value.asReversed(), cover)
                if (error != null) {
                    viewModel.error.logMessage(error, "save drawing draft", null)
                } else {
                    viewModel.refresher.post(RefreshEvent(RefreshType.DRAFT))
                    viewModel.reset()
                    viewModel.nav.navigateBack(force = true)
                }
            }
            else -> viewModel.clearPending()
        }
    }
}

/** The save dialog's actions: 0 saves the drawing into the request's collection (and drops its draft), 1 not. */
class jq3(private val viewModel: DrawViewModel, private val request: EndDrawingDialogOptions, private val draftId: String?, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        viewModel.clearPending()
        if (kind == 0) viewModel.loadFromParent(request.parentId, draftId ?: viewModel.pendingDraftId.get())
    }
}

/**
 * When the editor opens: the draft picked goes on in it (unless it is the one already open), or a drawing of its own
 * starts (the model is left as it is unless a draft was open in it: every way out of the editor empties it).
 */
class cq3(private val viewModel: DrawViewModel, private val collectionId: String, private val state: State<*>, private val drafts: State<*>,
          continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val draft = state.value as DraftsState?
        if (draft != null) {
            if (viewModel.pendingDraftId.get() != draft.id) viewModel.loadDraft(draft.id)
        } else if (viewModel.pendingDraftId.getAndSet(null) != null) {
            viewModel.reset()
        }
    }
}

/** A pan and zoom of the canvas (without a tool): moves and scales the view, from 0.5 to 8 times. */
class yn3(private val viewModel: DrawViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(pan: Any?, zoom: Any?) {
        val settings = viewModel.drawSettings
        settings.scale = (settings.scale * (zoom as Float)).coerceIn(0.5f, 8f)
        settings.offset = PackedOffset.plus(settings.offset, pan as Long)
    }
}

/** The editor's bar actions: take back the last stroke, and put it back. */
class u26(private val viewModel: DrawViewModel, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = compose(composer) {
        val canTakeBack by viewModel.canRedo.collectAsState()
        val canPutBack by viewModel.canUndo.collectAsState()
        Box(Modifier.clickable(enabled = canTakeBack, onClick = { DrawViewModelAction(viewModel, 1).invoke() })) {
            ComposeUtils2.undoIcon(null, false, canTakeBack, currentComposer, 0, 3)
        }
        Box(Modifier.clickable(enabled = canPutBack, onClick = { DrawViewModelAction(viewModel, 2).invoke() })) {
            ComposeUtils.RedoButton(null, false, canPutBack, currentComposer, 0, 3)
        }
    }
}

/** A point of the canvas under [position] on the screen, the view's pan and zoom undone. */
private fun DrawSettings.toCanvas(position: Offset) =
    Offset((position.x - unpackFloat1(offset)) / scale, (position.y - unpackFloat2(offset)) / scale)

/**
 * Drawing with a finger (a tool picked): the brush draws the path the finger takes, the line from where it went down
 * to where it is, each with the tool's colour, width and opacity, shown as it goes and kept when the finger lifts;
 * the eraser takes away the strokes it passes over.
 */
class q26(private val tracker: DrawSettings, continuation: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val viewModel = tracker.viewModel
        val tools = viewModel.tools
        var key = ""
        var start = Offset.Zero
        val points = ArrayList<Pair<Float, Float>>()
        fun stroke(completed: Boolean) {
            val tool = tools.toolType.value
            val style = tools.settings.getValue(tool).toBrushStyle().let { BrushStyle(it.color, it.width * scope.density) }
            val path = if (tool == ToolType.LINE) points.takeLast(1) else points.toList()
            val action = CreateShapeAction(
                BrushDrawer(key, style, start.x, start.y, path, start.x, start.y, 1f, ViewTransform.IDENTITY, false, completed),
                false, CropRect(0L, 0L, 1f, viewModel.viewport.value.density))
            val actions = viewModel.mutableActiveActions.value
            val drawing = actions.firstOrNull()?.let { it is CreateShapeAction && it.item.key == key } == true
            viewModel.mutableActiveActions.value = listOf(action) + if (drawing) actions.drop(1) else actions
            if (completed) viewModel.mutablePendingActions.value = emptyList()
            viewModel.updateUndoRedo()
            viewModel.startObserving()
        }
        fun erase(position: Offset) {
            val at = packFloats(position.x, position.y)
            viewModel.viewModelScope.launch(Dispatchers.Default, block = TapSuspendLambda(at, 1f, viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
        scope.detectDragGestures(
            onDragStart = { position ->
                key = UUID.randomUUID().toString()
                start = tracker.toCanvas(position)
                points.clear()
                if (tools.toolType.value == ToolType.ERASE) erase(start)
            },
            onDragEnd = { if (tools.toolType.value != ToolType.ERASE && points.isNotEmpty()) stroke(true) },
            onDrag = { change, _ ->
                val point = tracker.toCanvas(change.position)
                if (tools.toolType.value == ToolType.ERASE) {
                    erase(point)
                } else {
                    points.add(Pair(point.x, point.y))
                    stroke(false)
                }
            },
        )
    }
}

/** Pinch and drag (no tool picked) hand the view's pan and zoom to [handler]. */
class r26(private val handler: (Any?, Any?) -> Unit, continuation: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTransformGestures { _, pan, zoom, _ -> handler(packFloats(pan.x, pan.y), zoom) }
    }
}

/** A double tap (no tool picked) puts the view back to its whole size. */
class v26(private val tracker: DrawSettings, continuation: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = {
            tracker.scale = 1f
            tracker.offset = packFloats(0f, 0f)
        })
    }
}

/** The tool's row: kind 0 back (to the tool picker), 1 its colours, 2 its size, 3 its opacity. */
class ay8(private val model: NavigationHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> model.back()
        1 -> model.open(OptionsPanel.COLOUR)
        2 -> model.open(OptionsPanel.SIZE)
        else -> model.open(OptionsPanel.OPACITY)
    }
}

/** The tool picker's buttons: kind 0 the brush, 1 the line, 2 the eraser. */
class yx8(private val kind: Int, private val selectTool: (ToolType) -> Unit) : () -> Unit {
    override fun invoke() = selectTool(ToolType.values()[kind + 1])
}

/** Restart of DrawSheet. */
class fn(private val colour: Long, private val model: DrawSheetModel, private val close: () -> Unit, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = DrawScreens.DrawSheet(colour, model, close, composer, forced(changed))
}

/** Restart of DeleteButton. */
class vd2(private val onDelete: () -> Unit, private val enabled: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = DrawScreens.DeleteButton(onDelete, enabled, composer, forced(changed))
}

/** Restart of DraftContextMenu. */
class tn3(private val draft: DraftListItem, private val expanded: Boolean, private val onSelect: Any, private val onClose: () -> Unit,
          private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) =
        DrawScreens.DraftContextMenu(draft, expanded, onSelect as (Any?, Any?) -> Any?, onClose, composer, forced(changed))
}

/** Restart of DrawEditor (kind 9) and DrawerListContent (kind 10). */
class uz6(private val first: Any?, private val second: Any?, private val modifier: Modifier, private val fourth: Any?, private val changed: Int,
          private val defaults: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 9) {
        DrawScreens.DrawEditor(first as String, second as String?, modifier, fourth as DrawViewModel, composer, forced(changed), defaults)
    } else {
        DrawScreens.DrawerListContent(first as List<*>, second as DrawSettings, modifier, fourth as ViewportTransform, composer, forced(changed), defaults)
    }
}

/** Restart of DrawerList. */
class m4c(private val drawers: List<*>, private val tracker: DrawSettings, private val modifier: Modifier, private val transform: ViewportTransform,
          private val interactive: Boolean, private val drawOnDrag: Boolean, private val onTransform: Any?, private val changed: Int,
          private val defaults: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = DrawScreens.DrawerList(drawers, tracker, modifier, transform, interactive, drawOnDrag,
        onTransform as (Any?, Any?) -> Any?, composer, forced(changed), defaults)
}

/** Restart of ToolOptions. */
class e07(private val toolType: ToolType, private val model: NavigationHandler, private val lineModel: StrokeSettings, private val changed: Int,
          private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = DrawScreens.ToolOptions(toolType, model, lineModel, composer, forced(changed))
}

/** Restart of ToolSelector. */
class p0b(private val changed: Int, private val kind: Int, private val selectTool: Any) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) =
        DrawScreens.ToolSelector(selectTool as (Any?) -> Any?, composer, forced(changed))
}

/**
 * Restarts of the composables whose restart lambdas the first commit merged with other screens' (ComposableLambda,
 * ComposeScreenLambda): kind 0 DrawCollectionScreen, 9 DraftsPanel, 10 DrawOptions.
 */
class DrawRestart(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
                  private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        0 -> DrawScreens.DrawCollectionScreen(first as String, second as Long, third as DrawViewModel?, fourth as DraftsViewModel?, composer,
            forced(changed), defaults)
        9 -> DrawScreens.DraftsPanel(first as Modifier, second as DraftsViewModel?, composer, forced(changed), defaults)
        else -> DrawScreens.DrawOptions(first as NavigationHandler, second as Modifier?, composer, forced(changed), defaults)
    }
}
