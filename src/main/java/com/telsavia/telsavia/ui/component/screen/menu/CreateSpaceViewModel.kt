package com.telsavia.telsavia.ui.component.screen.menu

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AccountEntry
import unnamed.AccountManager
import unnamed.ErrorReporter
import unnamed.TempImageStore as ImageFileManager
import unnamed.ProfileImageRepository as ImageSaver
import unnamed.ImageSelectionState
import unnamed.LoadState
import unnamed.Navigator as ShortcutViewModel
import unnamed.combineStateFlows
import unnamed.UserSessionManager
import unnamed.errorCode
import unnamed.valueOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class CreateSpaceViewModel @Inject constructor(
	private val imageSaver: ImageSaver,
	private val imageFileManager: ImageFileManager,
	private val accountManager: AccountManager,
	private val nav: ShortcutViewModel,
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

	private val imageInfo = MutableStateFlow(AccountEntry(null, null))

	private val selectedImage = MutableStateFlow<ImageSelectionState?>(null)
	private val selectedImageUrl = MutableStateFlow<String?>(null)
	/**
	 * Saving needs both an image URL and a non-blank name. Example: a URL with the name " " gives
	 * false; a URL with the name "Team" gives true.
	 */
	private val canSave = combineStateFlows(selectedImageUrl, spaceName, viewModelScope) { imageUrl, name ->
		imageUrl != null && name.isNotBlank()
	}

	@JvmField val uploading = MutableStateFlow(false)

	val uploadingFlow = uploading.asStateFlow()

	/** The name typed on the create-space screen (ViewModelCallbackAdapter 3): a non-blank one may be sent. */
	fun setSpaceName(name: String) {
		spaceName.value = name
		uploading.value = name.isNotBlank()
	}

	/**
	 * Creates the space (H1, the create-space screen's action): the [picked] image, if any, is uploaded first, the
	 * space is made with the name and image (UserSessionManager.fetchScope, CreateSpace) and becomes the current
	 * one, and the screen closes; a failure is reported and the screen stays. A blank name makes none (the first commit's
	 * canSave: the name typed is not blank).
	 */
	fun createSpace(picked: Bitmap?) = viewModelScope.launch {
		if (!uploading.value) return@launch
		saveState.value = LoadState.LOADING
		// An image that fails to upload stops here (the saver has reported it).
		val image = picked?.let { imageSaver.saveAvatar(it, null, MutableStateFlow(Pair(null, null)), error, null) }
		val result = if (picked != null && image == null) null else (accountManager as UserSessionManager).fetchScope(spaceName.value.trim(), true, image?.url)
		saveState.value = LoadState.IDLE
		if (result?.valueOrNull() != null) nav.navigateBack() else if (result != null) error.logMessage(result.errorCode(), "creating space", null)
	}

	/** The screen's close: back, nothing made. */
	fun close() = nav.navigateBack()
}
