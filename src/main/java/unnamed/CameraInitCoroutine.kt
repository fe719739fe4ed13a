/*
 * Binds preview and image analysis to the lifecycle and applies the stored zoom level. It then
 * publishes the zoom range and derives the aspect ratio from the camera's first YUV output size
 * before attaching the preview surface. Any exception along the way is logged through the model's
 * error handler instead of being rethrown, so later steps are skipped once one fails.
 */
package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telsavia.telsavia.ui.component.screen.CameraViewModel
import kotlinx.coroutines.flow.update

class CameraInitCoroutine(val model: CameraViewModel, val context: Context, val owner: LifecycleOwner, val selector: CameraSelector, val preview: Preview, val imageAnalysis: ImageAnalysis, val previewView: PreviewView, val aspectRatioSink: AspectRatioSink) {
  suspend fun run() {
    try {
      val processProvider: ProcessCameraProvider = model.bindCamera(context)
      // Releases whatever use cases were bound before, so a re-run replaces the old binding
      // instead of adding to it.
      processProvider.unbindAll()
      val processCamera: Camera = processProvider.bindToLifecycle(owner, selector, preview, imageAnalysis)
      val z: Float = model.zoomLevel.value.toFloat()
      // A stored level of exactly 1.0 leaves the camera's zoom untouched.
      if (!(z == 1.0f)) {
        processCamera.cameraControl.setZoomRatio(z)
      }
      val zoomInfo: ZoomState? = processCamera.cameraInfo.zoomState.value
      val newRange: Zoom
      if (zoomInfo != null) {
        // The usable zoom range is capped at 10x.
        val maxRatio: Float = zoomInfo.maxZoomRatio.let { if (it > 10f) 10f else it }
        val cc: CameraControl = processCamera.cameraControl
        // The published range pairs the reported minimum with the capped maximum (30x becomes 10x,
        // while 8x stays 8x), and its setter forwards to this camera's control.
        newRange = Zoom(zoomInfo.minZoomRatio, maxRatio) { ratio -> cc.setZoomRatio(ratio) }
      } else {
        // With no zoom state available yet, the default range is published instead.
        newRange = Zoom.DEFAULT
      }
      model.zoomRangeSource.update { newRange }
      val camera2CameraId: String = Camera2CameraInfo.from(processCamera.cameraInfo).cameraId
      val cameraManager: CameraManager = (context.getSystemService(Context.CAMERA_SERVICE)) as CameraManager
      val chars: CameraCharacteristics = cameraManager.getCameraCharacteristics(camera2CameraId)
      val configMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
      val sizes: Array<Size>? = configMap?.getOutputSizes(ImageFormat.YUV_420_888)
      val firstSize: Size? = sizes?.firstOrNull()
      // For a first size of 1920x1080 this gives 1920/1080 ≈ 1.78. A missing configuration map or
      // an empty size list falls back to 1.0.
      val aspectRatio: Float = if (firstSize != null) {
        firstSize.width.toFloat() / firstSize.height
      } else {
        1.0f
      }
      (aspectRatioSink as AspectRatioState).setAspectRatio(aspectRatio)
      // Attached last, so the surface is only supplied once binding and the aspect ratio have
      // succeeded.
      preview.setSurfaceProvider(previewView.surfaceProvider)
    } catch (e: Exception) {
      model.error.logThrowable("initialising camera", e)
    }
  }
}
