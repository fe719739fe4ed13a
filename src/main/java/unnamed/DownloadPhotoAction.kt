package unnamed

import android.net.Uri
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Unsplash sheet's pick (MultiLambda2 15): the photo's download address goes to the crop screen for the same request
 * ([options]), whose loader downloads it (UnsplashCropLoader).
 */
class DownloadPhotoAction(
    private val viewModel: UnsplashViewModel,
    private val photo: UnsplashPhoto,
    private val options: CameraCallback,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.nav.handlePickedUri(Uri.parse(photo.downloadUrl), options)
    }
}
