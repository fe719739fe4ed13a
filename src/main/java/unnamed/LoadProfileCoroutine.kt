/*
 * Loads the profile of the model's current account into EditProfileViewModel's edit state. invoke
 * fetches the profile and reports any error; otherwise it fills the image, text, handle, bio and
 * link fields from the loaded profile. The shared loading AtomicBoolean decides whether avatar and
 * cover are replaced. It is cleared near the end, so a later run with the same flag keeps the
 * user's current images. loadedProfileId is updated last.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An invokable object wrapper that loads the current account's profile into the edit state.
 */
class LoadProfileCoroutine(
    val model: EditProfileViewModel,
    val loading: AtomicBoolean,
    val profileId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.let {
            // accountId must be set before invoke runs; a null value throws NullPointerException
            // here.
            val currentAccountId = it.accountId.get()!!
            it.profileRepository.getProfile(currentAccountId)
        }

        // If there is an error, it is reported and no state changes. If there is neither an error
        // nor a ProfileResponse value, nothing changes either.
        response.errorOrNull()?.also {
            model.errorReporter.report(it, "reading current profile to edit")
        } ?: response.valueOrNull<ProfileResponse>()?.let { data ->
            model.currentProfile.set(data.profile)

            model.pendingEvent.getAndUpdate { null }
            model.isSaving.getAndUpdate { false }

            // initialAvatar keeps the loaded image as a baseline. It falls back to
            // ImageDefinition.EMPTY when urlOrDefault gives null.
            model.initialAvatar = data.profile.avatarImage.urlOrDefault() ?: ImageDefinition.EMPTY
            // The avatar is replaced only while loading is true; otherwise the current value is
            // kept.
            model.avatar.getAndUpdate { if (loading.get()) model.initialAvatar else it }
            model.avatarBitmap.getAndUpdate { null }

            model.initialCover = data.profile.coverImage.urlOrDefault() ?: ImageDefinition.EMPTY
            model.cover.getAndUpdate { if (loading.get()) model.initialCover else it }
            model.coverBitmap.getAndUpdate { null }

            model.nameField.updateAndGet { AppHelpers2.createTextField(data.profile.name) }
            model.handleField.updateAndGet {
                data.profile.handle
                    .run {
                        TextState(this, ProfileValidation.handleRegex.b(txb.w0(this).toString()))
                    }
            }
            model.isHandleValid.updateAndGet {
                !txb.W(data.profile.handle)
            }
            model.bio.update { txb.w0(data.profile.bio).toString() }

            // This reads back the profile stored at the start of this block. Null links give an
            // empty list, and each loaded link is marked true.
            val updatedBadgeList = model.currentProfile
                .get()
                .links
                ?.map { LinkEntry(it.url, true) }
                ?: emptyList()

            // Pad the list with empty entries until it holds at least four links.
            var updatedBadgesToAdd = updatedBadgeList
            // For example, with one loaded link the loop runs until the size reaches 4; a list of
            // four or more skips it.
            while (updatedBadgesToAdd.size < 4) {
                updatedBadgesToAdd = ir1.o0(LinkEntry.EMPTY, updatedBadgesToAdd)
            }

            model.linksEditor.let { badgeManager ->
                ir1.C0(updatedBadgesToAdd).apply {
                    // The same padded list becomes the initial, current and shown links, and
                    // isDirty is false, so the editor starts unmodified.
                    badgeManager.initialLinks.set(this)
                    badgeManager.currentLinks.set(this)
                    badgeManager.links.update { this }
                    badgeManager.isDirty.update { false }
                }
            }

            model.isEditingLinks.update { false }
            model.isSubmitting.update { false }
            // The flag is cleared only on a successful load, so a run after an error still
            // replaces the avatar and cover.
            loading.set(false)
            model.loadedProfileId.update { profileId }
        }
    }
}
