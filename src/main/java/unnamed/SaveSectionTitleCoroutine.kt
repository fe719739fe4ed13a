package unnamed

import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel

/**
 * Posts the title the repository returned, not the typed text. A null result only logs a failure,
 * with no event and no snackbar.
 */
suspend fun saveSectionTitle(editProfileSectionViewModel: EditProfileSectionViewModel, profileId: String) {
    val text = editProfileSectionViewModel.textState.value as String
    val savedTitle: String? = editProfileSectionViewModel.profileRepo.updateSectionTitle(
        profileId,
        text
    )
    if (savedTitle != null) {
        editProfileSectionViewModel.events.post(
            RefreshEvent(
                AnalyticsEventType.SECTION_TITLE,
                sectionId = profileId,
                title = savedTitle
            )
        )
        editProfileSectionViewModel.snackbar.show()
    } else {
        AppUtils.onFailure(
            editProfileSectionViewModel.errorLog,
            null,
            "save section title failed",
            4
        )
    }
}
