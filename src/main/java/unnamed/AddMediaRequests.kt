package unnamed

import com.canhub.cropper.CropImageOptions
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.CoroutineScope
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

    fun openImageMenu(holder: CollectionHolder) = imageMenu(holder.nav, requestId(holder.collectionId), IMAGE_SOURCES)

    /** The image menu offering [sources] for the request [requestId]; its picture comes back as REPLACE_IMAGE under that id. */
    @JvmStatic
    fun imageMenu(nav: Navigator, requestId: String, sources: Set<MenuFlag>) {
        val options = CameraCallback(requestId, CropImageOptions(), sources)
        MenuNavigator.`showMenu$default`(nav.menuNavigator, NavigationRoute.IMAGE_MENU, sources, null, options, null, { _: Any? -> }, 36)
    }

    fun pickVideo(holder: CollectionHolder) {
        holder.nav.cameraState.value = OneShotReference(ItemType.VIDEO)
    }
}

/**
 * The open collection's answer to its image menu's request (REPLACE_IMAGE under AddMediaRequests.requestId): the image
 * (a cropped picture, or a GIF already uploaded) opens the save sheet, as a photo from the camera does.
 */
class AddImageUpload(val holder: CollectionHolder) : (RefreshEvent) -> Unit {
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

/**
 * The edit-collection screen's cover: a tap on the cover (or on its empty place) opens the image menu with a request of
 * the cover's (the first commit's EditCollectionAction 5 and 6 on the cover's two clicks); Remove is offered while the
 * collection has a cover. The picture handed back is the new cover (CollectionEditAction).
 */
object CoverImageRequests {
    const val REQUEST_ID = "edit-collection-cover"

    @JvmStatic
    fun openImageMenu(viewModel: EditCollectionViewModel) {
        val sources = setOf(MenuFlag.GALLERY, MenuFlag.IMAGE, MenuFlag.UNSPLASH) +
            (if (viewModel.coverFlow.value?.url != null || viewModel.coverImageFlow.value != null) setOf(MenuFlag.REMOVE_IMAGE) else emptySet())
        AddMediaRequests.imageMenu(viewModel.navigator, REQUEST_ID, sources)
    }
}

/**
 * The edit-collection screen's answer to an image handed back for its cover (ViewModelActionHandler's kind 1 launches it
 * for a REPLACE_IMAGE event): a picture becomes the new cover, uploaded by Save; none (the menu's Remove) takes the cover
 * away, as EditCollectionAction 2 does.
 */
class CollectionEditAction(
    private val event: RefreshEvent,
    private val viewModel: EditCollectionViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (event.id != CoverImageRequests.REQUEST_ID) return
        val bitmap = event.bitmap
        if (bitmap != null) {
            viewModel.setCover(bitmap)
        } else {
            viewModel.pickedImageFlow.value = null
            viewModel.coverImageFlow.value = null
            viewModel.coverRemovedFlow.value = true
            viewModel.updateDirty()
        }
    }
}
