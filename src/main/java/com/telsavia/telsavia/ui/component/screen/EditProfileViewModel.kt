package com.telsavia.telsavia.ui.component.screen

import com.telsavia.commons.data.Profile
import unnamed.AccountFeatures
import unnamed.AccountManager
import unnamed.AccountProvider
import unnamed.AccountUserType
import unnamed.CloseableResource
import unnamed.DefaultAccountManager
import unnamed.DefaultAccountProvider
import unnamed.Dispatchers
import unnamed.EditableText
import unnamed.ErrorHandler
import unnamed.EventSink
import unnamed.ImageDefinition
import unnamed.ImageFileManager
import unnamed.ImageSelection
import unnamed.LoadState
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.ProfileImage
import unnamed.ProfileImageRepository
import unnamed.ProfileRepository
import unnamed.ReadOnlyStateFlow
import unnamed.ShortcutViewModel
import unnamed.SpaceFilter
import unnamed.StateWatcher
import unnamed.combineStateFlows
import unnamed.goBack
import unnamed.handleExceptionFailure
import unnamed.launch
import unnamed.viewModelScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Profile editor. The loaded profile is kept in originalProfileFlag. The edited name, handle and
 * bio live in separate flows and are compared against it to decide whether saving is allowed.
 */
class EditProfileViewModel(
    val imageSaver: ProfileImageRepository,
    val profileRepo: ProfileRepository,
    val accountManager: AccountManager,
    val viewingUser: AccountProvider,
    val nav: Navigator,
    val imageFileManager: ImageFileManager,
    val refresher: EventSink,
    val error: ErrorHandler
) : CloseableResource() {
    val pickerSource: ShortcutViewModel = ShortcutViewModel.DEFAULT

    val pendingImage = AtomicReference<ImageDefinition?>()

    val nameState = MutableStateFlow("")
    val nameFlow = ReadOnlyStateFlow(nameState)
    val imageState = MutableStateFlow<ImageDefinition?>(null)
    val imageFlow = ReadOnlyStateFlow(imageState)

    val busyState = MutableStateFlow(LoadState.IDLE)
    val busyFlow = ReadOnlyStateFlow(busyState)

    val saveState = MutableStateFlow(LoadState.IDLE)
    val saveFlow = ReadOnlyStateFlow(saveState)

    val profileProjection = MutableStateFlow(ImageSelection(null, null))
    val profileProjectionAlias = MutableStateFlow(ImageSelection(null, null))

    val originalProfileFlag = AtomicReference(Profile())
    val currentProfileFlag = AtomicReference("")

    val originalProfile = MutableStateFlow(EditableText.EMPTY)
    val originalProfileFlow = ReadOnlyStateFlow(originalProfile)
    val currentProfile = MutableStateFlow(EditableText.EMPTY)
    val currentProfileFlow = ReadOnlyStateFlow(currentProfile)

    val savedState = MutableStateFlow("")
    val savedFlow = ReadOnlyStateFlow(savedState)

    val editingState = MutableStateFlow(false)
    val editingFlow = ReadOnlyStateFlow(editingState)

    val changeWatcher = StateWatcher { updateSaveEnabled() }
    /**
     * Same instance as changeWatcher, not a copy.
     */
    val changeWatcherRef = changeWatcher

    val uploadingState = MutableStateFlow(false)
    val uploadingFlow = ReadOnlyStateFlow(uploadingState)

    var initialImage: ProfileImage = ProfileImage.NONE
    var initialBackground: ProfileImage = ProfileImage.NONE

    val cropSourceState = MutableStateFlow<Any?>(null)
    val selectedImageState = MutableStateFlow<ProfileImage?>(null)
    /**
     * The preview is the selected image, or initialImage when nothing is selected.
     * originalProfile's value is ignored and only makes the preview recompute when it changes.
     */
    val imagePreviewFlow = combineStateFlows(selectedImageState, originalProfile, viewModelScope) { selected, _ ->
        selected ?: initialImage
    }
    val cropResultState = MutableStateFlow<Any?>(null)
    val backgroundState = MutableStateFlow(ProfileImage.NONE)
    val backgroundFlow = ReadOnlyStateFlow(backgroundState)

    val saveEnabledState = MutableStateFlow(false)
    val saveEnabledFlow = ReadOnlyStateFlow(saveEnabledState)

    init {
        // Created but never kept
        MutableStateFlow(false)
    }

    val accountFeatures = AtomicReference(AccountFeatures())

    init {
        // Until loadFeatures returns, accountFeatures holds the default AccountFeatures(), and the
        // badge and verified checks read those defaults.
        viewModelScope.launch(Dispatchers.Default) {
            accountFeatures.set(profileRepo.loadFeatures())
        }
    }

    val badgeEnabledState = MutableStateFlow(false)
    val badgeEnabledFlow = ReadOnlyStateFlow(badgeEnabledState)

    fun saveProfile() {
        do {
            val current = busyState.value
        } while (!busyState.compareAndSet(current, LoadState.LOADING))
        // Read before launching, so the coroutine saves the profile as it was at call time. This
        // is the loaded profile, not the edited fields.
        val profile = originalProfileFlag.get()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                profileRepo.updateProfile(profile)
            }.onSuccess {
                refresher.refresh()
            }.handleExceptionFailure(error)
        }
    }

    /**
     * Clears the selected image before navigating back to the given route.
     */
    fun openRoute(space: SpaceFilter) {
        do {
            val current = imageState.value
        } while (!imageState.compareAndSet(current, null))
        nav.goBack(route = space)
    }

    fun canEdit(): Boolean {
        return !isOwnProfile()
    }

    /**
     * viewingUser must be a DefaultAccountProvider or the cast throws. The badge is never shown on
     * one's own profile.
     */
    fun canShowBadge(): Boolean {
        return (accountFeatures.get().badges == true
                || (viewingUser as DefaultAccountProvider).userType.value == AccountUserType.STANDARD)
                && !isOwnProfile()
    }

    fun isVerified(): Boolean {
        return accountFeatures.get().verified == true
    }

    fun canToggleBadge(): Boolean {
        // Needs the badges feature, and then either one's own profile or the badge already
        // enabled.
        return accountFeatures.get().badges == true && (isOwnProfile() || badgeEnabledFlow.value)
    }

    // Compares every edited field with the loaded profile
    fun hasUnsavedChanges(): Boolean {
        val profile = originalProfileFlag.get()
        // Starts as changed and becomes false only when every field matches the loaded profile.
        var changed = true
        // The loaded name is trimmed before comparing, so an edited name that keeps surrounding
        // spaces counts as a change.
        if (originalProfileFlow.value.text == profile.name.trim()) {
            val handle = profile.handle
            if (currentProfileFlow.value.text == handle && savedFlow.value == profile.bio && !changeWatcher.hasChanged()) {
                val selected = selectedImageState
                // No selection counts as unchanged only when initialImage is none. The badge is
                // expected on exactly when the handle is not blank.
                if ((selected.value == null && initialImage.isNone() || selected.value == initialImage)
                    && backgroundFlow.value == initialBackground
                    && badgeEnabledFlow.value == !handle.isBlank()
                ) {
                    changed = false
                }
            }
        }
        return changed
    }

    fun hasFieldErrors(): Boolean {
        return originalProfileFlow.value.hasError
                || currentProfileFlow.value.hasError
    }

    fun isOwnProfile(): Boolean {
        // accountManager must be a DefaultAccountManager or the cast throws.
        return (accountManager as DefaultAccountManager).currentId() == originalProfileFlag.get()?.id
    }

    /**
     * Save is enabled only with unsaved changes and no field errors. The value is recomputed on
     * each retry of the loop.
     */
    fun updateSaveEnabled() {
        do {
            val current = saveEnabledState.value
        } while (!saveEnabledState.compareAndSet(current, hasUnsavedChanges() && !hasFieldErrors()))
    }
}
