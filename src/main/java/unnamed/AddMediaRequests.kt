package unnamed

import com.canhub.cropper.CropImageOptions
import com.telsavia.telsavia.data.ContentToSaveArguments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The collection add menu's image and video rows. The image row opens the image menu (IMAGE_MENU) with a request of the
 * open collection's ([requestId]); the video row asks the activity for a video (Navigator.cameraState, answered by the
 * picker on MainActivity.cameraLauncher, whose video MainActivityCallback 2 posts as ADD_VIDEO to the open collection).
 */
object AddMediaRequests {
    /** The sources the add menu's image menu offers. */
    @JvmField
    val IMAGE_SOURCES = setOf(MenuFlag.GALLERY, MenuFlag.IMAGE, MenuFlag.UNSPLASH, MenuFlag.GIPHY)

    fun requestId(collectionId: String) = "add-image:$collectionId"

    fun openImageMenu(holder: CollectionViewModel2) {
        val options = CameraCallback(requestId(holder.collectionId), CropImageOptions(), IMAGE_SOURCES)
        MenuNavigator.`showMenu$default`(holder.nav.menuNavigator, NavigationRoute.IMAGE_MENU, IMAGE_SOURCES, null, options, null, { _: Any? -> }, 36)
    }

    fun pickVideo(holder: CollectionViewModel2) {
        holder.nav.cameraState.value = OneShotReference(ItemType.VIDEO)
    }
}

/**
 * The open collection's answer to its image menu's request (REPLACE_IMAGE under AddMediaRequests.requestId): the image
 * (a cropped picture, or a GIF already uploaded) opens the save sheet, as a photo from the camera does.
 */
class AddImageUpload(val holder: CollectionViewModel2) : (RefreshEvent) -> Unit {
    override fun invoke(event: RefreshEvent) {
        if (event.id != AddMediaRequests.requestId(holder.collectionId)) return
        val nav = holder.nav
        val space = KeyUtils.resolve(holder.viewingUser.getCurrentSpace()) ?: return
        val factory = nav.contentToSaveFactory ?: return
        val bitmap = event.bitmap
        val image = event.savedImage
        val requirement = when {
            bitmap != null -> factory.createFromBitmap(space, bitmap)
            image != null -> ContentToSaveFactory.createUserContent(space, ContentToSaveArguments(SaveContentType.IMAGES, null, listOf(image), null, true))
            else -> null
        } ?: return
        // Once the crop screen that handed the picture back has closed.
        holder.scope.launch {
            nav.routeState.first { it.topRoute.screen != CollectionType.CROP_IMAGE }
            nav.navigate(Route(CollectionType.SAVE, null, null, null, null, null, null, null, null, null, null, null, null, null, requirement, null, null, null, null, null, 8355838))
        }
    }
}
