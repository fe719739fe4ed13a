package unnamed

import android.content.Intent
import android.provider.MediaStore
import com.telsavia.telsavia.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The activity's answer to a request for an image left on Navigator.cameraState. A photo (MenuFlag.PHOTO: the TAKE_PHOTO
 * shortcut, the image menu's camera) opens the camera app on a new photo entry (MainActivity.createPhotoUri), and
 * MainActivityCallback 1 opens that photo in the save sheet, or on the crop screen for the image request it is for. A request with its CameraCallback (the image menu's gallery)
 * opens the gallery (takePhotoLauncher), and MainActivityCallback 0 takes the request off the navigator with the image picked.
 * A video (ItemType.VIDEO: the add menu's video row) opens the video picker (cameraLauncher; MainActivityCallback 2).
 */
class CameraRequestCoroutine(val activity: MainActivity) : suspend (CameraState) -> Unit {
    override suspend fun invoke(state: CameraState) {
        val request = (state as? OneShotReference)?.reference?.get() ?: return
        withContext(Dispatchers.Main) {
            when (request) {
                is CameraCallback -> activity.takePhotoLauncher.launch("image/*")
                MenuFlag.PHOTO -> if (state.get() != null) {
                    val photo = MainActivity.createPhotoUri(activity)
                    if (photo != null) activity.galleryLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo))
                }
                ItemType.VIDEO -> if (state.get() != null) activity.cameraLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"))
            }
        }
    }
}
