/*
 * Saves an edited profile in a fixed order: avatar, then background, then the profile fields, then
 * refreshes and navigation. If either image save returns null, the profile update is skipped. If
 * the update fails, the error is reported and the save stops. On success the profile is adjusted
 * for visibility, cached session data is refreshed, a refresh event is emitted, the route changes
 * and a delayed update is launched.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileSaver(
    private val model: EditProfileViewModel,
    private val profile: Profile
) {
    suspend operator fun invoke() {
        val originalAvatar = profile.image
        val newAvatar = model.avatarBitmapFlow.value
        val avatarDescription = model.nameFieldFlow.value.text

        // The stored image is reused only while the editor still points at it
        val existingAvatar = if (model.avatarImageFlow.value?.id != null) {
            if (model.avatarImageFlow.value?.id == originalAvatar?.id) {
                originalAvatar
            } else {
                null
            }
        } else {
            originalAvatar
        }

        val newAvatarNode = model.imageSaver.saveAvatar(
            newAvatar,
            avatarDescription,
            model.avatarUploadState,
            model.error,
            existingAvatar
        ) ?: return


        val originalBackground = profile.background
        val newBackground = model.backgroundBitmapFlow.value

        // The same reuse rule as for the avatar, but backgroundImageFlow's value is read without a
        // null check.
        val existingBackground = if (model.backgroundImageFlow.value.id != null) {
            if (model.backgroundImageFlow.value.id == originalBackground?.id) {
                originalBackground
            } else {
                null
            }
        } else {
            originalBackground
        }

        val newBackgroundNode = model.imageSaver.saveBackground(
            newBackground,
            model.backgroundUploadState,
            model.error,
            existingBackground
        ) ?: return

        val newHandle = model.handleFieldFlow.value.text
        val newName = model.nameFieldFlow.value.text
        val newDescription = model.bioFieldFlow.value
        // Edited links with blank URLs are dropped and the rest wrapped as uncategorised badges.
        // Without a projection the current profile's links are used, or an empty list when none.
        val newSocials = if (model.profileProjection.isPresent()) {
            model.profileProjection.value.get()
                .filterNot { it.url.isBlank() }
                .map { UserBadge(BadgeCategory.NOT_CATEGORISED, it.url) }
        } else {
            model.currentProfile.get().socialLinkUrls ?: emptyList()
        }
        val profileVisible = model.profileVisibleFlow.value

        val result = model.profileRepo.updateProfile(
            profile,
            newAvatarNode,
            newBackgroundNode,
            newName,
            newHandle,
            newDescription,
            newSocials,
            profileVisible
        )

        // Set before the result is checked, so success and failure both leave the save state idle.
        model.saveState.update { LoadingState.IDLE }

        // On failure this logs, reports the error code through AppUtils.onFailure and returns
        // before any refresh or navigation.
        val savedProfile = result.getOrNull() ?: run {
            Logger2.d(
                CoroutineScope::class.java.simpleName,
                "ERROR: profile updated failed: " + model.currentProfile.get().id + " " + result.errorCode()
            )
            AppUtils.onFailure(
                model.error,
                result.errorCode(),
                "saving updated profile",
                4
            )
            return
        }

        Logger2.d(
            CoroutineScope::class.java.simpleName,
            "Profile " + model.currentProfile.get().id + " " + model.handleFieldFlow.value + " is successfully updated."
        )

        // A hidden profile gets an empty handle in the copy used below for the session refresh and
        // the refresh event.
        val updatedProfile = if (!model.profileVisibleFlow.value) {
            savedProfile.copy(handle = "")
        } else {
            savedProfile
        }

        val image = updatedProfile.image
        // The session data is refreshed only when the updated profile has an image and the viewing
        // user lookup finds its id.
        if (image != null) {
            val id = updatedProfile.id
            val updatedName = updatedProfile.name
            val sessionManager = model.sessionManager as AccountSessionManager
            if (sessionManager.viewingUser.findUser(id) != null) {
                sessionManager.repository.refresher.refreshProfile(
                    id,
                    updatedName,
                    image
                )
            }
        }

        model.refresher.emit(
            RefreshEvent(
                type = AnalyticsEventType.SPACE,
                itemId = profile.id,
                profile = updatedProfile
            )
        )

        model.openRoute(CollectionType.ALL)

        // Launched in viewModelScope on Dispatchers.Default and not awaited, so it runs after this
        // call returns.
        model.viewModelScope.launch(Dispatchers.Default) {
            EditProfileDelayedUpdate(
                model,
                profile,
                updatedProfile
            )()
        }

    }
}
