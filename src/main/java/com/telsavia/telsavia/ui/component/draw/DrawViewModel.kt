package com.telsavia.telsavia.ui.component.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.ApplyDrawActions
import unnamed.BackgroundAction
import unnamed.BitmapBackgroundDrawer
import unnamed.CollectionImageSaver
import unnamed.EventSink
import unnamed.DraftStore
import unnamed.EditAction
import unnamed.DrawSettings
import unnamed.DrawVersionToken
import unnamed.EditorState
import unnamed.DrawStateCollector
import unnamed.EndDrawingDialogOptions
import unnamed.ErrorReporter
import unnamed.GestureTracker
import unnamed.LoadDraftTask
import unnamed.LoadState
import unnamed.NavRoutes
import unnamed.CollectionType
import unnamed.NavigationHandler
import unnamed.Navigator
import androidx.compose.ui.util.packFloats
import unnamed.OverlayRenderer
import unnamed.PackedOffset
import unnamed.PackedSize
import unnamed.PageBackground
import unnamed.RenderState
import unnamed.saveDrawing
import unnamed.ScaleResult
import unnamed.ScaleUtils
import unnamed.SettingKeys
import unnamed.SettingListener
import unnamed.SettingStore
import kotlinx.coroutines.CoroutineScope
import unnamed.SwipeActionImpl
import unnamed.ToolMode
import unnamed.ViewTransform
import unnamed.ViewportTransform
import java.util.concurrent.atomic.AtomicReference

class DrawViewModel(
    private val imageSaver: CollectionImageSaver?,
    val draftCache: DraftStore,
    val nav: Navigator,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {
    /** Where the draw actions are replayed (startObserving): one replay at a time. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private val replays = Dispatchers.Default.limitedParallelism(1)

    // 初始状态
    private val _loadState = MutableStateFlow(LoadState.IDLE)
    val loadState = _loadState.asStateFlow()
    private val _draftId = MutableStateFlow<EndDrawingDialogOptions?>(null)
    val draftId = _draftId.asStateFlow()
    private val _pendingSave = MutableStateFlow<EndDrawingDialogOptions?>(null)
    val pendingSave = _pendingSave.asStateFlow()
    private val _isBusy = MutableStateFlow(false)
    val isBusy = _isBusy.asStateFlow()
    private val _savedActions = MutableStateFlow<List<EditAction>>(emptyList())
    private val _historyStack = MutableStateFlow<List<EditAction>>(emptyList())
    private val _forwardStack = MutableStateFlow<List<EditAction>>(emptyList())
    private val _undoStack = MutableStateFlow<List<EditAction>>(emptyList())
    private val _drawState = MutableStateFlow(EditorState.EMPTY)
    val drawState = _drawState.asStateFlow()
    private val _canUndo = MutableStateFlow(false)
    val canUndo = _canUndo.asStateFlow()
    private val _canRedo = MutableStateFlow(false)
    val canRedo = _canRedo.asStateFlow()
    private val _viewport = MutableStateFlow(ViewportTransform.Zero)
    val viewport = _viewport.asStateFlow()
    private val _currentTool = MutableStateFlow(ToolMode.PAN)
    // Actions
    val onZoom: SwipeActionImpl
    val onPan: SwipeActionImpl

    init {
        // Both settings share one tracker
        val gestureTracker = GestureTracker()
        onZoom = SwipeActionImpl(
            viewModelScope,
            SettingStore(viewModelScope, SettingKeys.ZOOM, SettingListener(this, 6), gestureTracker),
            0.5f,
            100f
        )
        onPan = SwipeActionImpl(
            viewModelScope,
            SettingStore(viewModelScope, SettingKeys.PAN, SettingListener(this, 7), gestureTracker),
            7f,
            50f
        )
    }

    /**
     * Fallback id for saveDraft when no shortcut id is passed.
     */
    private val pendingId = AtomicReference<String?>()

    private val _renderState = MutableStateFlow(RenderState(DrawVersionToken.EMPTY, null, null, ToolMode.PAN))
    private val _combinedDrawingPaths = MutableStateFlow<List<EditAction>>(emptyList())
    val combinedDrawingPaths: StateFlow<List<EditAction>> = _combinedDrawingPaths.asStateFlow()

    init {
        // Started once at construction on a background dispatcher, and runs for the life of
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Default) { DrawStateCollector(this@DrawViewModel).run() }
    }

    val tools = NavigationHandler(this)
    val drawSettings = DrawSettings(this)

    companion object {
        /**
         * Composes the current actions, normalized to the first action's zoom, into a single snapshot.
         */
        @JvmStatic
        fun renderSnapshot(model: DrawViewModel): Bitmap? {
            val history = model._historyStack
            // Falls back to 1 when history is empty or the first action has no crop, so the
            // normalization below becomes a no-op.
            val scaleFix = history.value.firstOrNull()?.bounds?.toTransform()?.zoom ?: 1f
            // Inverts the first action's zoom. A zoom of 2 gives 0.5, which brings that action
            // back to scale 1.
            val identity = ViewTransform.IDENTITY.copy(zoom = 1f / scaleFix)

            // Normalize actions using the first action's zoom
            val renderedList = history.value.map { it.withCallback(identity) }
            val currentBg = renderedList.filterIsInstance<PageBackground>().firstOrNull()
            val currentLogo = renderedList.filterIsInstance<BackgroundAction>().firstOrNull()

            return if (currentLogo != null) {
                val t = currentLogo.bounds.toTransform()
                AppLog.d("DrawViewModel", "INFO in pan " + PackedOffset.format(t.pan) + " rad " + t.rotation + " zoom " + t.zoom)
                // This chain starts again from the raw history, not renderedList, and rescales by
                // the logo's own zoom instead of the first action's.
                val densityAlignedList = history.value.map {
                    it.withCallback(ViewTransform.IDENTITY.copy(zoom = 1f / t.zoom))
                }
                // Shifts every action by the negated logo pan scaled by density. With density 2
                // and pan (10, 5), all actions move by (-20, -10).
                val offsetDone = densityAlignedList.map {
                    it.withCallback(
                        ViewTransform.IDENTITY.copy(
                            pan = PackedOffset.minus(
                                packFloats(0f, 0f),
                                PackedOffset.times(model.viewport.value.density, t.pan)
                            )
                        )
                    )
                }
                // Undoes the logo's rotation and tilt so the image ends up upright in the output.
                val rotatedList = offsetDone.map {
                    it.withCallback(ViewTransform.IDENTITY.copy(rotation = -t.rotation, tilt = -t.tilt))
                }
                // Assumes the last action in history is a BackgroundAction. If it is anything
                // else, or history is empty, the cast throws and no snapshot is produced.
                val the_history_list = (rotatedList.lastOrNull() as BackgroundAction).bounds.toTransform().pan
                AppLog.d("DrawViewModel", "INFO pan " + PackedOffset.format(the_history_list))
                // A second pan correction uses whatever offset the last action still carries after
                // rotation, so that action lands at the origin.
                val offsetDone2 = rotatedList.map {
                    it.withCallback(
                        ViewTransform.IDENTITY.copy(
                            pan = PackedOffset.minus(
                                packFloats(0f, 0f),
                                PackedOffset.times(model.viewport.value.density, the_history_list)
                            )
                        )
                    )
                }
                val t2 = (offsetDone2.lastOrNull() as BackgroundAction).bounds.toTransform()
                AppLog.d("DrawViewModel", "INFO out pan " + PackedOffset.format(t2.pan) + " rad " + t2.rotation + " zoom " + t2.zoom)

                var finalState = EditorState.EMPTY
                // Actions are folded in history order onto an empty state, so a later action
                // builds on the result of every earlier one.
                for (action in offsetDone2.asReversed()) {
                    finalState = action.reduce(finalState)
                }
                val finalItems = finalState.toLayers()
                val drawnPaths = model.drawLayers(finalItems, true)

                model.composeBitmap(currentBg ?: PageBackground(), currentLogo.image, currentLogo.imageSize, drawnPaths)

            } else {
                var finalState = EditorState.EMPTY
                for (action in renderedList.asReversed()) {
                    finalState = action.reduce(finalState)
                }
                val finalItems = finalState.toLayers()
                val drawnPaths = model.drawLayers(finalItems, true)
                model.composeBitmap(currentBg ?: PageBackground(), null, null, drawnPaths)
            }
        }

        /**
         * Draws the snapshot's layers without the imported bitmap and publishes them as the render state.
         */
        @JvmStatic
        fun setRenderState(model: DrawViewModel, viewportSnap: DrawVersionToken) {
            val finalBitmap = model.drawLayers(viewportSnap.drawers as List<OverlayRenderer>, false)

            // drawLayers returns null when the scale did not change. In that case the previous
            // render state is kept untouched.
            if (finalBitmap != null) {
                val effectiveSize = PackedSize.of(finalBitmap.width, finalBitmap.height).packedValue
                model._renderState.update {
                    RenderState(viewportSnap, finalBitmap, PackedSize(effectiveSize), model._currentTool.value)
                }
            }
        }
    }

    // The editor's state under the names its coroutines (ApplyDrawActions, DrawResetCoroutine,
    // SaveDrawingCoroutine, LoadDraftTask, TapSuspendLambda) read it: the active actions are the
    // drawing's, newest first; the pending ones are those taken back; the redo list is the drawing
    // as last saved or loaded.
    val owner get() = imageSaver!!
    @JvmField val mutableActiveActions = _historyStack
    @JvmField val mutablePendingActions = _undoStack
    @JvmField val mutableRedoActions = _savedActions
    @JvmField val mutableDrawState = _drawState
    @JvmField val mutableRenderState = _renderState
    @JvmField val mutableViewport = _viewport
    @JvmField val mutableCanUndo = _canUndo
    @JvmField val mutableCanRedo = _canRedo
    @JvmField val mutableBusy = _isBusy
    @JvmField val mutableLoadState = _loadState
    @JvmField val pendingDraftId = pendingId
    @JvmField val mutableCurrentTool = _currentTool
    val renderState = _renderState.asStateFlow()

    /** Asks whether to save the drawing into the collection [collectionId] (the editor's Save; DrawScreens' save dialog). */
    fun requestSave(collectionId: String) {
        _draftId.update { null }
        _pendingSave.update { EndDrawingDialogOptions(collectionId) }
    }

    /** Going back from the editor: the end-drawing prompt when there are unsaved changes, else back. */
    fun onBackPressed() = saveDraft(pendingId.get() ?: "")

    /** Clears the pending draft-ID and pending save state. */
    fun clearPending() {
        _draftId.update { null }
        _pendingSave.update { null }
    }

    /** Resets the ViewModel to its initial empty state for a new drawing session. */
    fun reset() {
        clearPending()
        // Clear all drawing stacks in one shot
        val clear = emptyList<EditAction>()
        _historyStack.update { clear }
        _undoStack.update { clear }
        _savedActions.update { clear }
        _forwardStack.update { clear }
        _combinedDrawingPaths.update { clear }
        _pendingSave.update { null }
        _draftId.update { null }
        _currentTool.update { ToolMode.PAN }
        tools.reset()
        _isBusy.update { false }
        _loadState.update { LoadState.IDLE }
        // Relaunched after the stacks are emptied, so it starts from the cleared state.
        startObserving()
        // Runs after the stacks are cleared, so both flags end up false.
        updateUndoRedo()
    }

    /**
     * Shows the end-drawing prompt when there are unsaved changes, otherwise resets and navigates back.
     */
    fun saveDraft(shortcutId: String?) {
        val state = drawState.value
        val hasContent = state.background != null || state.items.isNotEmpty()
        val existingId = pendingId.get()
        // Nothing to keep, or history still equals the last saved actions, so leave without
        // prompting.
        if (!hasContent || _historyStack.value == _savedActions.value) {
            reset()
            nav.navigateBack(force = true)
            return
        }
        // An explicit shortcut id wins over the pending one. If both are null, no dialog is shown
        // and no navigation happens.
        val safeId = shortcutId ?: existingId
        if (safeId != null) {
            _pendingSave.update { null }
            _draftId.update { EndDrawingDialogOptions(safeId) }
        }
    }

    /**
     * Always renders ALL paths (including eraser strokes).
     *
     * @param includeBackground Whether a [BitmapBackgroundDrawer] layer should draw the
     *   imported image. `false` when the output will be composited with a separate image layer.
     */
    fun drawLayers(paths: List<OverlayRenderer>, includeBackground: Boolean): Bitmap? {
        // Only the first layer can be the imported bitmap
        val firstPath = paths.firstOrNull()
        val imageLayer = firstPath as? BitmapBackgroundDrawer

        val currentTransform = viewport
        val currentMutableTransform = _viewport

        // Fit the imported bitmap to the view width, keeping its aspect ratio
        val scaleResult = imageLayer?.let {
            val bitmap = it.bitmap
            val updatedViewSize = PackedOffset.getX(currentTransform.value.size)
            // Keeps the bitmap's aspect ratio at the view width. A 2000×1000 bitmap in a 1080-wide
            // view gets height 540.
            val bitmapHeight = updatedViewSize * bitmap.height / bitmap.width
            ScaleUtils.scaleDimensions(updatedViewSize, bitmapHeight, currentMutableTransform.value.density)
        } ?: ScaleResult(1f, currentTransform.value.size)

        return if (scaleResult.changed) {

            // The new scale is stored before drawing, so every layer reads it from udtTransform.
            currentMutableTransform.update {
                it.withScale(scaleResult.scale)
            }

            // Group UI state for rendering
            val udtTransform = currentMutableTransform.value
            // The pixel size is the logical size times density times scale. For example, a width
            // of 360 at an effective density of 3 gives 1080 px.
            val density = udtTransform.density * scaleResult.scale
            val size = scaleResult.size
            val effectiveWidth = PackedOffset.getX(size)
            val effectiveHeight = PackedOffset.getY(size)

            val drawnPaths = Bitmap.createBitmap(
                (effectiveWidth * density).toInt(),
                (effectiveHeight * density).toInt(),
                Bitmap.Config.ARGB_8888
            )
            // Starts fully transparent so the background and image drawn underneath in
            // composeBitmap stay visible.
            drawnPaths.eraseColor(0)
            val canvas = Canvas(drawnPaths)
            paths.forEach { path ->
                if (!includeBackground && path is BitmapBackgroundDrawer) return@forEach
                path.draw(canvas, udtTransform)
            }
            drawnPaths
        } else {
            null
        }
    }

    /** Composites background color, image, and drawn paths into one bitmap. */
    fun composeBitmap(
        anchor: PageBackground?,
        importedCanvasDraw: BitmapBackgroundDrawer?,
        importedCanvasTransform: PackedSize?,
        drawLayers: Bitmap?
    ): Bitmap? {
        val canvasSize = importedCanvasDraw?.bitmap
        return when {
            // Imported image exists -> draw the image, then the drawing scaled over it, position top.
            importedCanvasDraw != null && importedCanvasTransform != null && canvasSize != null && drawLayers != null -> {
                val outWidth = drawLayers.width
                val packed = importedCanvasTransform.packedValue
                // The high 32 bits of the packed size are the width. Output height follows the
                // image aspect ratio: drawing width 1080 with a 2000×1000 size gives 540.
                val drawLayersSize = drawLayers.width * PackedSize.height(packed) / (packed shr 32).toInt()
                val result = Bitmap.createBitmap(outWidth, drawLayersSize, canvasSize.config)
                val dst = Rect(0, 0, result.width, result.height)
                val canvas = Canvas(result)
                importedCanvasDraw.draw(canvas, viewport.value)
                // The drawing is stretched over the whole result, on top of the image. The page
                // background is not drawn in this case.
                canvas.drawBitmap(drawLayers, null, dst, null)
                result
            }

            // Only Drawing, no background image, result is bitmap with size of the drawing.
            drawLayers != null -> {
                val result = Bitmap.createBitmap(
                    drawLayers.width,
                    drawLayers.height,
                    drawLayers.config
                )
                val dst = Rect(0, 0, result.width, result.height)
                val canvas = Canvas(result)
                // The background goes down first so the strokes stay on top of it.
                anchor?.draw(canvas, _viewport.value)
                canvas.drawBitmap(drawLayers, null, dst, null)
                result
            }

            // Result is bitmap with size of imported image, no drawing, position top.
            importedCanvasDraw != null && canvasSize != null -> {
                val dims = PackedSize.of(canvasSize.width, canvasSize.height).packedValue
                val result = Bitmap.createBitmap(
                    (dims shr 32).toInt(),
                    PackedSize.height(dims),
                    canvasSize.config
                )
                importedCanvasDraw.draw(Canvas(result), viewport.value)
                result
            }

            else -> null
        }
    }

    /** Clears the busy flag and, if requested, navigates to the draw screen with a result callback. */
    fun finishLoading(isExistingDraft: Boolean) {
        _isBusy.update { false }
        if (isExistingDraft) {
            val callback = { onBackPressed() }
            // The result listener is registered before navigating, so it is already in place when
            // the draw route opens.
            nav.actionHandlers[CollectionType.DRAW] = callback
            nav.navigate(NavRoutes.route("draw"))
        }
    }

    /** Marks loading and starts loading for the given parent on the IO dispatcher. */
    fun loadFromParent(parentId: String, draftId: String?) {
        _loadState.update { LoadState.LOADING }
        viewModelScope.launch(Dispatchers.IO) { saveDrawing(this@DrawViewModel, parentId, draftId) }
    }

    /** Marks loading and starts loading the given draft on the default dispatcher. */
    fun loadDraft(draftId: String?) {
        _loadState.update { LoadState.LOADING }
        viewModelScope.launch(Dispatchers.Default, block = LoadDraftTask(this, draftId, null))
    }

    /** Recalculates [canUndo] and [canRedo] from the current stack sizes. */
    fun updateUndoRedo() {
        _canUndo.update { _undoStack.value.isNotEmpty() }
        _canRedo.update { _historyStack.value.isNotEmpty() }
    }

    /**
     * Launches [ApplyDrawActions] on the default dispatcher, one at a time: each replays the actions it reads when it runs,
     * so an earlier replay finishing last would put back a stale state over a newer one.
     */
    fun startObserving() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(replays, block = ApplyDrawActions(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
