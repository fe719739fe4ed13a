/*
 * Deletes the space of the profile in originalProfileFlag on the IO dispatcher, then resets
 * saveFlow to idle.
 */
package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel

suspend fun EditProfileViewModel.deleteSpace() {
    val profile: Profile = originalProfileFlag.get()

    val deleteResult = profileRepo.requestExecutor.execute(
        AppDispatchers.io, true, DeleteSpaceRequest(profileRepo, profile.id, null))
    saveFlow.value = LoadState.IDLE

    // Only a value of exactly true counts as success; false, null or an error all get logged.
    if (deleteResult.valueOrNull() == true) {
        navigator.close()
    } else {
        error.logMessage(
            errorCode = deleteResult.errorCode(),
            message = "deleting space: ${profile.id}",
        )
    }
}
