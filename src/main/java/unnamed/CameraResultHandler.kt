package unnamed

import com.telsavia.telsavia.ui.component.screen.CameraViewModel

/**
 * Back on the camera screen: a photo taken and not yet saved is dropped, so the camera shows
 * again; otherwise the screen is left.
 */
class CameraResultHandler(private val model: CameraViewModel) : () -> Unit {
    override fun invoke() {
        if (model.flashSource.value != null) {
            model.flashSource.value = null
        } else {
            model.navigator.navigateBack(force = true)
        }
    }
}
