package com.telsavia.telsavia.ui.component.screen.menu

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
	private val spaceName = MutableStateFlow("")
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

	private val uploading = MutableStateFlow(false)

	private val uploadingFlow = uploading.asStateFlow()
}
