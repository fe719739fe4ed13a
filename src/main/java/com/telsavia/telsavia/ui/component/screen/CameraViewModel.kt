/*
 * Holds camera screen state and zoom handling, each value in a mutable flow with a read-only view.
 * While this model lives, its CameraResultHandler is registered with the navigator for the CAMERA
 * action. bindCamera turns CameraX's provider future into a suspend call, and refreshZoom scales
 * the zoom atomically within the current range.
 */
package com.telsavia.telsavia.ui.component.screen

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ScopeStateHolder
import unnamed.BitmapSource
import unnamed.CameraResultHandler
import unnamed.ContentToSaveFactory
import unnamed.ErrorLog
import unnamed.LoadState
import unnamed.Navigator
import unnamed.TimestampHolder
import unnamed.Zoom
import unnamed.CollectionType

class CameraViewModel(
    @JvmField val bitmapLoader: BitmapSource,
    @JvmField val requirementBuilder: ContentToSaveFactory,
    @JvmField val navigator: Navigator,
    @JvmField val viewingUser: ScopeStateHolder,
    @JvmField val error: ErrorLog,
) : ViewModel() {

    @JvmField val stateSource = MutableStateFlow(LoadState.IDLE)
    val state = stateSource.asStateFlow()

    private val zoomLevelSource = MutableStateFlow(1)
    val zoomLevel = zoomLevelSource.asStateFlow()

    @JvmField val flashSource = MutableStateFlow<Any?>(null)
    val flash = flashSource.asStateFlow()

    /**
     * Supplies the bounds and the onRatioChanged callback that refreshZoom uses, so replacing it
     * changes the range for later zoom calls.
     */
    val zoomRangeSource = MutableStateFlow(Zoom.DEFAULT)
    val zoomRange = zoomRangeSource.asStateFlow()

    private val zoomScaleSource = MutableStateFlow(1.0f)
    val zoomScale = zoomScaleSource.asStateFlow()

    private val cameraRef = AtomicReference(TimestampHolder(0L))

    private val frameCounter = AtomicLong(0L)

    private val cameraHandler = CameraResultHandler(this)

    init {
        navigator.actionHandlers[CollectionType.CAMERA] = cameraHandler
    }

    override fun onCleared() {
        // Identity check: if another CameraViewModel registered its handler after this one, that
        // handler stays in place.
        if (navigator.actionHandlers[CollectionType.CAMERA] === cameraHandler) {
            navigator.actionHandlers.remove(CollectionType.CAMERA)
        }
        super.onCleared()
    }

    // Waits for the camera provider future; the listener resumes the continuation on the main executor.
    suspend fun bindCamera(context: Context): ProcessCameraProvider = suspendCancellableCoroutine { cont ->
        // ProcessCameraProvider creates its provider once; later calls reuse the stored future.
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                cont.resume(future.get())
            } catch (e: Exception) {
                // future.get() wraps a failure in an ExecutionException, so its cause is passed on
                // to give the caller the original error.
                cont.resumeWithException(e.cause ?: e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Retries until the scale it read is still current when it writes, so concurrent calls don't
     * lose a step. For example, scale 2.0 with factor 1.5 and range 1 to 4 gives 3.0, while factor
     * 3 gives 6.0, clamped to 4.0.
     */
    fun refreshZoom(factor: Float) {
        do {
            val current = zoomScaleSource.value
            val scaled = current * factor
        } while (!zoomScaleSource.compareAndSet(
                current,
                scaled.coerceIn(zoomRangeSource.value.minZoom, zoomRangeSource.value.maxZoom)
            )
        )

        // Reads the scale again after the loop, so the callback gets the newest value, which may
        // include another call's change.
        zoomRangeSource.value.onRatioChanged.invoke(zoomScaleSource.value)
    }

}
