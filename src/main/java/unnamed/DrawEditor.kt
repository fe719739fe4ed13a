package unnamed

import android.net.Uri
import com.telsavia.telsavia.ui.component.draw.DrawViewModel
import com.telsavia.telsavia.ui.component.draw.ToolType
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/*
 * The drawing editor's view-model side: its routes, its settings, and the coroutines that load a
 * draft and keep the rendered layers up to date.
 */

/** The routes the drawing editor opens by name ("draw": the editor). */
object NavRoutes {
    fun route(name: String) = Route(
        CollectionType.valueOf(name.uppercase(Locale.ROOT)),
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388606)
}

/**
 * The editor's tool options, acting on [drawViewModel] (DrawScreens.DrawOptions shows them): the tool picked, the options
 * panel open, and each tool's stroke settings, of which [lineModel] is the picked tool's.
 */
class NavigationHandler(@JvmField val drawViewModel: DrawViewModel) {
    @JvmField val settings = ToolType.values().associateWith { StrokeSettings(if (it == ToolType.LINE) 4f else 8f) }
    @JvmField val toolType = MutableStateFlow(ToolType.NONE)
    @JvmField val panel = MutableStateFlow(OptionsPanel.TOOLS)
    @JvmField val lineModel = MutableStateFlow(settings.getValue(ToolType.NONE))

    /** Opens [panel] of the picked tool's options (its colours, size or opacity). */
    fun open(panel: OptionsPanel) {
        this.panel.value = panel
    }

    /** No tool picked, the tool picker showing: the editor as it starts (DrawViewModel.reset). */
    fun reset() {
        panel.value = OptionsPanel.TOOLS
        toolType.value = ToolType.NONE
        lineModel.value = settings.getValue(ToolType.NONE)
    }

    /** Back from an options panel to the tool's row, or from the tool's row to the tool picker. */
    fun back() {
        if (panel.value != OptionsPanel.TOOLS) {
            panel.value = OptionsPanel.TOOLS
        } else {
            toolType.value = ToolType.NONE
            drawViewModel.mutableCurrentTool.value = ToolMode.PAN
        }
    }
}

/** The settings the editor's gestures change. */
enum class SettingKeys { ZOOM, PAN }

/** Hands a changed setting to the editor; kind 6 is the zoom, 7 the pan. */
class SettingListener(@JvmField val model: DrawViewModel, @JvmField val kind: Int)

/** Which gesture is under way; the zoom and pan settings share one. */
class GestureTracker

/** A setting of the editor, kept in [scope] and handed to [listener] as it changes. */
class SettingStore(@JvmField val scope: CoroutineScope, @JvmField val key: SettingKeys, @JvmField val listener: SettingListener, @JvmField val tracker: GestureTracker)

/** A swipe that moves [store]'s setting between [min] and [max]. */
class SwipeActionImpl(@JvmField val scope: CoroutineScope, @JvmField val store: SettingStore, @JvmField val min: Float, @JvmField val max: Float)

/** Draws each new state of the drawing into the editor's render state. */
class DrawStateUpdater(private val viewModel: DrawViewModel) : FlowCollector<EditorState> {
    override suspend fun emit(value: EditorState) {
        val layers = value.toLayers()
        val background = value.background
        DrawViewModel.setRenderState(viewModel, DrawVersionToken(layers, layers.lastOrNull()?.name ?: "", background?.image, background?.imageSize))
    }
}

/**
 * Opens the stored draft [draftId] in the editor: its viewport and its actions (a background
 * image, brush strokes, deletions), newest first, as the drawing to go on with.
 */
class LoadDraftTask(private val viewModel: DrawViewModel, private val draftId: String?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.draftCache
        val entry = (store.draftsRef.get() as Map<*, *>)[draftId] as DraftEntry?
        if (entry == null) {
            viewModel.error.logMessage(null, "open drawing draft $draftId", null)
            viewModel.mutableLoadState.value = LoadState.IDLE
            return
        }
        val json = entry.data
        json.getMap("viewPort")?.let { port ->
            val topLeft = PackedOffset.parse(port.getMap("topLeft"))
            val size = PackedOffset.parse(port.getMap("size"))
            val scale = port.getFloat("scale")
            val density = port.getFloat("density")
            if (topLeft != null && size != null && scale != null && density != null) {
                viewModel.mutableViewport.value = ViewportTransform(topLeft, scale, size, density)
            }
        }
        val actions = (json["actions"] as? List<*>).orEmpty().mapNotNull { readAction(it as? ArgumentMap, store) }
        viewModel.mutableActiveActions.value = actions.asReversed()
        viewModel.mutableRedoActions.value = actions.asReversed()
        viewModel.mutablePendingActions.update { emptyList() }
        viewModel.pendingDraftId.set(entry.id)
        viewModel.mutableLoadState.value = LoadState.IDLE
        viewModel.updateUndoRedo()
        viewModel.startObserving()
        viewModel.finishLoading(false)
    }

    /** One stored action (oldest first in the draft), or null for one that can't be read. */
    private fun readAction(action: ArgumentMap?, store: DraftStore): EditAction? = when (action?.getString("action")) {
        "background" -> {
            val uri = action.getString("image")?.let { Uri.parse(it) }
            val bounds = CropRect.parse(action.getMap("transform"))
            val bitmap = uri?.let { store.loader.load(it, bounds?.density ?: 1f) }
            if (bitmap != null && bounds != null) BackgroundAction(uri, bitmap, bounds) else null
        }
        "createShape" -> {
            val bounds = CropRect.parse(action.getMap("transform"))
            val brush = bounds?.let { BrushStrokeParser.parseBrushStroke(action.getMap("shape"), it.toTransform()) }
            if (brush != null) CreateShapeAction(brush, false, bounds) else null
        }
        "delete" -> action.getString("key")?.let { DeleteAction(it) }
        else -> null
    }
}
