package unnamed

import android.graphics.Bitmap
import com.telsavia.telsavia.ui.component.image.CropImageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The crop screen's Save (MultiLambda2 14): the cropped image goes to whoever asked for it - the request's id
 * ([options].value) - as a REPLACE_IMAGE event with the bitmap, and the crop screen closes. Without a cropped image
 * (nothing loaded yet) the failure is logged and the screen stays.
 */
class CropBitmapAction(
    private val bitmap: Bitmap?,
    private val viewModel: CropImageViewModel,
    private val options: CameraCallback,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (bitmap == null) {
            viewModel.error.logMessage(null, "cropping image", null)
            return
        }
        viewModel.nav.handleEvent(RefreshEvent(RefreshType.REPLACE_IMAGE, null, options.value, null, null, null, null, null, null, null, null, null, null, bitmap, 0))
        viewModel.nav.navigateBack()
    }
}
