package com.telsavia.telsavia.ui.component.screen

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import com.canhub.cropper.CropImageOptions
import unnamed.AddMediaRequests
import unnamed.MenuNavigator
import unnamed.NavigationRoute
import unnamed.AccountManager
import unnamed.CameraCallback
import unnamed.CloseConfirmRequired
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ImageRef
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileImageRepository
import unnamed.ProfileRepository
import unnamed.ProfileWrapper
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.ScopeStateHolder
import unnamed.ServiceSuccess
import unnamed.TempImageStore
import unnamed.UserBadge
import unnamed.combineStateFlows
import unnamed.errorCode
import java.util.concurrent.atomic.AtomicReference

/**
 * Profile editor and space deletion. The loaded profile is kept in originalProfileFlag.
 * The edited name, handle, bio, links, visibility and images live in separate flows and are
 * compared against it to decide whether saving is allowed.
 */
class EditProfileViewModel(
    val imageSaver: ProfileImageRepository,
    val profileRepo: ProfileRepository,
    val accountManager: AccountManager,
    val viewingUser: ScopeStateHolder,
    val nav: Navigator,
    val imageFileManager: TempImageStore,
    val refresher: EventSink,
    val error: ErrorReporter
) : ViewModel() {
    val nameState = MutableStateFlow("")
    val nameFlow = nameState.asStateFlow()
    val handleState = MutableStateFlow("")
    val handleFlow = handleState.asStateFlow()
    val bioState = MutableStateFlow("")
    val bioFlow = bioState.asStateFlow()

    /** The social links being edited; padded with empty entries to at least four when loaded. */
    val linksState = MutableStateFlow<List<String>>(emptyList())
    val linksFlow = linksState.asStateFlow()

    /** A public profile has a handle (ProfileRepository.updateProfile's isProfileBrand). */
    val visibleState = MutableStateFlow(false)
    val visibleFlow = visibleState.asStateFlow()

    /** A newly picked avatar or background, uploaded on save. */
    val avatarBitmapState = MutableStateFlow<Bitmap?>(null)
    val backgroundBitmapState = MutableStateFlow<Bitmap?>(null)
    val avatarUploadState = MutableStateFlow<Pair<ImageRef?, Bitmap?>>(Pair(null, null))
    val backgroundUploadState = MutableStateFlow<Pair<ImageRef?, Bitmap?>>(Pair(null, null))

    val busyState = MutableStateFlow(LoadState.IDLE)
    val busyFlow = busyState.asStateFlow()

    val saveState = MutableStateFlow(LoadState.IDLE)
    val saveFlow = saveState.asStateFlow()

    val originalProfileFlag = AtomicReference(Profile())

    /** The avatar the editor shows: the picked bitmap, else the stored image. */
    val imagePreviewFlow: StateFlow<Any?> = combineStateFlows(avatarBitmapState, busyState, viewModelScope) { picked, _ ->
        picked ?: originalProfileFlag.get().image
    }

    /** The background the editor shows: the picked bitmap, else the stored image. */
    @JvmField val headerPreviewFlow: StateFlow<Any?> = combineStateFlows(backgroundBitmapState, busyState, viewModelScope) { picked, _ ->
        picked ?: originalProfileFlag.get().background
    }

    val saveEnabledState = MutableStateFlow(false)
    val saveEnabledFlow = saveEnabledState.asStateFlow()

    // What the edit screen (EditProfileScreens, router 18) shows: the form once the profile asked for has loaded, the
    // discard prompt of a close with unsaved changes, the social links editor in place of the form, the delete dialog.
    @JvmField val loadedProfileId = MutableStateFlow<String?>(null)
    @JvmField val discardPrompt = MutableStateFlow<CloseConfirmRequired?>(null)
    @JvmField val editingSocialLinks = MutableStateFlow(false)
    @JvmField val showingDeleteDialog = MutableStateFlow(false)
    @JvmField val deletingState = MutableStateFlow(LoadState.IDLE)

    init {
        // The crop screen's result for "Edit image" (ProfileCoverUpdateCoroutine's work): the cropped avatar or background.
        viewModelScope.launch {
            refresher.events.collect { event ->
                val id = originalProfileFlag.get().id
                if (event.type == RefreshType.REPLACE_IMAGE && event.bitmap != null && id.isNotEmpty()) when (event.id) {
                    "$id:avatar" -> setAvatar(event.bitmap)
                    "$id:background" -> setBackground(event.bitmap)
                }
            }
        }
    }

    /** The screen's request the fields were loaded for: coming back to it (from the crop screen) keeps what was typed. */
    private var loadedRequest = 0L

    /**
     * Loads the profile [profileId] into the fields (LoadProfileCoroutine), unless they already hold it for the same
     * opening of the screen ([requestId], the route's; 0 always loads).
     */
    fun load(profileId: String, requestId: Long = 0L) {
        if (requestId != 0L && requestId == loadedRequest && loadedProfileId.value == profileId) return
        loadedRequest = requestId
        busyState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val result = profileRepo.loadProfile(profileId)
            val profile = ((result as? ServiceSuccess)?.data as ProfileWrapper?)?.profile
            if (profile == null) {
                busyState.value = LoadState.FAILED
                error.logMessage(result.errorCode(), "reading current profile to edit", null)
                return@launch
            }
            originalProfileFlag.set(profile)
            nameState.value = profile.name
            handleState.value = profile.handle
            bioState.value = profile.bio
            visibleState.value = profile.handle.isNotBlank()
            // Pad the list with empty entries until it holds at least four links.
            val links = linkUrls(profile).toMutableList()
            while (links.size < 4) links += ""
            linksState.value = links
            avatarBitmapState.value = null
            backgroundBitmapState.value = null
            busyState.value = LoadState.READY
            updateSaveEnabled()
            loadedProfileId.value = profileId
        }
    }

    /** The toolbar's close: with unsaved changes a discard prompt (noting field errors), else back. */
    fun close() {
        if (hasUnsavedChanges()) discardPrompt.value = CloseConfirmRequired(hasFieldErrors()) else discard()
    }

    /** Leaves the editor without saving. */
    fun discard() {
        discardPrompt.value = null
        nav.navigateBack()
        avatarBitmapState.value = null
        backgroundBitmapState.value = null
    }

    /** Leaves the social links editor: Save keeps the links trimmed, Close puts back those the editor opened with. */
    fun closeSocialLinks(save: Boolean) {
        linksState.value = if (save) linksState.value.map { it.trim() } else linksOnOpen
        editingSocialLinks.value = false
        updateSaveEnabled()
    }

    private var linksOnOpen = emptyList<String>()

    fun openSocialLinks() {
        linksOnOpen = linksState.value
        editingSocialLinks.value = true
    }

    /**
     * "Edit image": the image menu (IMAGE_MENU: gallery, camera, Unsplash, Giphy) for the avatar or the background, as the first
     * commit's ActionDispatcher 15/16 open it (their MenuFactory is not in the tree); the image chosen (and cropped) comes back
     * under "<id>:avatar"/":background".
     */
    fun editImage(background: Boolean) {
        val options = CameraCallback(originalProfileFlag.get().id + if (background) ":background" else ":avatar", CropImageOptions(), AddMediaRequests.IMAGE_SOURCES)
        MenuNavigator.`showMenu$default`(nav.menuNavigator, NavigationRoute.IMAGE_MENU, AddMediaRequests.IMAGE_SOURCES, null, options, null, { _: Any? -> }, 36)
    }

    /** Only a space (not one's own profile) can be published or deleted; a published profile has a username. */
    fun showUsername(): Boolean = isOwnProfile() || visibleState.value

    fun showPublishToggle(): Boolean = !isOwnProfile()

    fun showDeleteButton(): Boolean = !isOwnProfile()

    fun showLinkFilter(): Boolean = true

    private fun linkUrls(profile: Profile): List<String> = profile.socialLinkUrls.orEmpty().map { (it as? UserBadge)?.url ?: it.toString() }.filter { it.isNotBlank() }

    fun setName(name: String) = edit { nameState.value = name }

    fun setHandle(handle: String) = edit { handleState.value = handle }

    fun setBio(bio: String) = edit { bioState.value = bio }

    fun setLink(index: Int, url: String) = edit { linksState.value = linksState.value.toMutableList().also { it[index] = url } }

    fun setVisible(visible: Boolean) = edit { visibleState.value = visible }

    fun setAvatar(bitmap: Bitmap?) = edit { avatarBitmapState.value = bitmap }

    fun setBackground(bitmap: Bitmap?) = edit { backgroundBitmapState.value = bitmap }

    private fun edit(change: () -> Unit) {
        change()
        updateSaveEnabled()
    }

    /**
     * Saves the edited fields (EditProfileSaver): the picked images are uploaded first, and a
     * failed upload ends the save; then the profile is updated, the screens showing it are told,
     * and the editor closes.
     */
    fun saveProfile() {
        if (busyState.value == LoadState.LOADING) return
        busyState.value = LoadState.LOADING
        saveState.value = LoadState.LOADING
        // Read before launching, so the coroutine saves the profile as it was at call time.
        val profile = originalProfileFlag.get()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val avatar = imageSaver.saveAvatar(avatarBitmapState.value, profile.image?.url, avatarUploadState, error, profile.image)
                val background = imageSaver.saveBackground(backgroundBitmapState.value, backgroundUploadState, error, profile.background)
                // A picked image that failed to upload ends the save; a profile that has no avatar saves without one.
                if (avatar == null && avatarBitmapState.value != null || background == null && backgroundBitmapState.value != null) return@launch
                // Blank links are dropped.
                val links = linksState.value.filter { it.isNotBlank() }
                val result = profileRepo.updateProfile(
                    profile, avatar, background, nameState.value.trim(), handleState.value.trim(), bioState.value, links, visibleState.value
                )
                val saved = (result as? ServiceSuccess)?.data as Profile?
                if (saved == null) {
                    error.logMessage(result.errorCode(), "saving updated profile", null)
                    return@launch
                }
                originalProfileFlag.set(saved)
                // The picked images are the profile's own now.
                avatarBitmapState.value = null
                backgroundBitmapState.value = null
                // The event keeps the original profile id but carries the updated data.
                refresher.post(RefreshEvent(RefreshType.SPACE, null, profile.id, null, saved, null, null, null, null, null, null, null, null, null, 0))
                nav.navigateBack()
            } finally {
                // Reset whether or not the update succeeded, so the failure path also leaves IDLE behind.
                saveState.value = LoadState.IDLE
                busyState.value = LoadState.READY
                updateSaveEnabled()
            }
        }
    }

    /** Deletes the space being edited (DeleteSpaceCoroutine); on success the editor and the space's page close: the home shows. */
    fun deleteSpace() {
        val profile = originalProfileFlag.get()
        showingDeleteDialog.value = false
        deletingState.value = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val deleteResult = profileRepo.deleteSpace(profile.id)
            // Reset before the result check, so the status returns to idle on success and failure alike.
            deletingState.value = LoadState.IDLE
            if ((deleteResult as? ServiceSuccess)?.data == true) {
                // Gone from the stored spaces and the viewing user's, so the home lists it no more (after any read of them under way).
                viewingUser.spacesLock.withLock {
                    viewingUser.findSpace(profile.id)?.let { profileRepo.accountScopeDao.deleteById(it.fullId) }
                    viewingUser.spacesRef.set(viewingUser.spacesRef.get().filter { it.id != profile.id }.also { viewingUser.spacesState.value = it })
                }
                refresher.post(RefreshEvent(RefreshType.SPACE))
                nav.openHome()
            } else {
                error.logMessage(deleteResult.errorCode(), "deleting space: ${profile.id}", null)
            }
        }
    }

    /** Only the viewer's own profile and spaces can be edited. */
    fun canEdit(): Boolean = isOwnProfile() || viewingUser.containsSpace(originalProfileFlag.get().id)

    fun isOwnProfile(): Boolean = viewingUser.getSession().userId == originalProfileFlag.get().id

    fun isVerified(): Boolean = originalProfileFlag.get().verified == true

    // Compares every edited field with the loaded profile
    fun hasUnsavedChanges(): Boolean {
        val profile = originalProfileFlag.get()
        // The loaded name is compared as stored, so an untouched name with surrounding spaces
        // is no change.
        return nameState.value != profile.name || handleState.value != profile.handle || bioState.value != profile.bio ||
            linksState.value.filter { it.isNotBlank() } != linkUrls(profile) || visibleState.value != profile.handle.isNotBlank() ||
            avatarBitmapState.value != null || backgroundBitmapState.value != null
    }

    /** A blank name, or a public profile without a handle, can't be saved. */
    fun hasFieldErrors(): Boolean = nameState.value.isBlank() || (visibleState.value && handleState.value.isBlank() && originalProfileFlag.get().handle.isNotBlank())

    /**
     * Save is enabled only with unsaved changes and no field errors.
     */
    fun updateSaveEnabled() {
        saveEnabledState.value = hasUnsavedChanges() && !hasFieldErrors()
    }
}
