package unnamed

import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel

/**
 * Posts the title the repository returned, not the typed text. A null result only logs a failure,
 * with no event, and the screen stays open.
 */
suspend fun saveSectionTitle(editProfileSectionViewModel: EditProfileSectionViewModel, profileId: String) {
    val text = editProfileSectionViewModel.textState.value as String
    val savedTitle: String? = editProfileSectionViewModel.profileRepo.updateSectionTitle(
        profileId,
        text
    )
    if (savedTitle != null) {
        editProfileSectionViewModel.refresher.post(
            RefreshEvent(
                RefreshType.SECTION_TITLE, null,
                profileId,
                savedTitle, null, null, null, null, null, null, null, null, null, null, 0
            )
        )
        editProfileSectionViewModel.navigator.navigateBack()
    } else {
        editProfileSectionViewModel.error.logMessage(
            null,
            "save section title failed",
            null
        )
    }
}
