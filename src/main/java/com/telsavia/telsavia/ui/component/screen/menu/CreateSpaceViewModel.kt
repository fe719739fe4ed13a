package com.telsavia.telsavia.ui.component.screen.menu

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AccountManager
import unnamed.ErrorReporter
import unnamed.TempImageStore
import unnamed.ProfileImageRepository
import android.net.Uri
import unnamed.AddMediaRequests
import unnamed.AvatarFactory
import unnamed.CollectionType
import unnamed.ImageSelectionState
import unnamed.MenuFlag
import unnamed.RefreshType
import unnamed.LoadState
import unnamed.Navigator
import unnamed.combineStateFlows
import unnamed.UserSessionManager
import unnamed.errorCode
import unnamed.valueOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class CreateSpaceViewModel @Inject constructor(
	private val imageSaver: ProfileImageRepository,
	private val imageFileManager: TempImageStore,
	private val accountManager: AccountManager,
	private val nav: Navigator,
	private val error: ErrorReporter
): ViewModel() {
	/**
	 * Starts IDLE; screens read saveStateFlow and cannot change it.
	 */
	private val saveState = MutableStateFlow(LoadState.IDLE)
	val saveStateFlow = saveState.asStateFlow()

	private val defaultImageState = ImageSelectionState.DEFAULT
	@JvmField val spaceName = MutableStateFlow("")
	val spaceNameFlow = spaceName.asStateFlow()

	private val imageInfo = MutableStateFlow(Pair(null, null))

	/** The picture picked for the space (its crop) and, that or else the avatar made from the name, where it is kept. */
	@JvmField val selectedImage = MutableStateFlow<Bitmap?>(null)
	@JvmField val selectedImageUrl = MutableStateFlow<String?>(null)
	/**
	 * Saving needs both an image URL and a non-blank name. Example: a URL with the name " " gives
	 * false; a URL with the name "Team" gives true.
	 */
	val canSave = combineStateFlows(selectedImageUrl, spaceName, viewModelScope) { imageUrl, name ->
		imageUrl != null && name.isNotBlank()
	}

	@JvmField val uploading = MutableStateFlow(false)

	val uploadingFlow = uploading.asStateFlow()

	init {
		// The picture handed back for the space (the crop screen's REPLACE_IMAGE), as the first commit's ViewModelActionHandler
		// (kind 5) takes it: the picture and the file it is kept in.
		nav.events?.register(RefreshType.REPLACE_IMAGE, this) { event ->
			val bitmap = event.bitmap
			if (event.id == REQUEST_ID && bitmap != null) {
				selectedImageUrl.value = keep("space-image", bitmap)
				selectedImage.value = bitmap
			}
		}
	}

	/** The name typed on the create-space screen (ViewModelCallbackAdapter 3): a non-blank one may be sent. */
	fun setSpaceName(name: String) {
		spaceName.value = name
		uploading.value = name.isNotBlank()
		// With no picture picked, the space's is the avatar made from its name (the first commit's CaseDispatchLambda 19).
		if (selectedImage.value == null) {
			selectedImageUrl.value = keep("space-avatar", if (name.isBlank()) null else avatarFactory.forName(name.trim()))
		}
	}

	/** [bitmap] kept in a file of the image store, in place of the one kept before; its address. */
	private fun keep(filename: String, bitmap: Bitmap?): String? {
		selectedImageUrl.value?.let { imageFileManager.evict(it) }
		return bitmap?.let { imageFileManager.saveBitmap(filename, it) }?.let { Uri.fromFile(it).toString() }
	}

	/** The picture the space gets: the one picked, else the avatar made from its name. */
	fun picture(): Bitmap = selectedImage.value ?: avatarFactory.forName(spaceName.value.trim())

	/**
	 * The create-space screen's picture: the image menu (gallery, then the crop screen), whose picture comes back as
	 * REPLACE_IMAGE. Going back skips a MENU_TARGET screen (skipOnBack), so the crop screen of this request goes back to
	 * this one alone; any other crop screen goes back as before.
	 */
	fun choosePicture() {
		nav.actionHandlers[CollectionType.CROP_IMAGE] = {
			nav.actionHandlers.remove(CollectionType.CROP_IMAGE)
			nav.navigateBack(skipFlagged = nav.routeState.value.topRoute.imageOptions?.value != REQUEST_ID)
		}
		AddMediaRequests.imageMenu(nav, REQUEST_ID, setOf(MenuFlag.GALLERY))
	}

	/**
	 * Creates the space (the create-space screen's action): the [picked] image (else [picture]) is uploaded first, the
	 * space is made with the name and image (UserSessionManager.fetchScope, CreateSpace) and becomes the current
	 * one, and the screen closes; a failure is reported and the screen stays. A blank name makes none (the first commit's
	 * canSave: the name typed is not blank).
	 */
	fun createSpace(picked: Bitmap?) = viewModelScope.launch {
		if (!uploading.value) return@launch
		saveState.value = LoadState.LOADING
		// An image that fails to upload stops here (the saver has reported it).
		val image = imageSaver.saveAvatar(picked ?: picture(), null, MutableStateFlow(Pair(null, null)), error, null)
		val result = if (image == null) null else (accountManager as UserSessionManager).fetchScope(spaceName.value.trim(), true, image.url)
		saveState.value = LoadState.IDLE
		if (result?.valueOrNull() != null) nav.navigateBack() else if (result != null) error.logMessage(result.errorCode(), "creating space", null)
	}

	/** The screen's close: back, nothing made. */
	fun close() = nav.navigateBack()

	val avatarFactory = AvatarFactory

	companion object {
		const val REQUEST_ID = "create-space-image"
	}
}
