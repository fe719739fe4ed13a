/*
 * Deletes a section through the view model's profile repository, then posts a DELETE_SECTION
 * refresh event with its id on success or logs an error on failure.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.ProfileViewModel

object DeleteSectionContinuation {

    suspend fun deleteSection(
        viewModel: ProfileViewModel,
        sectionData: SectionModel
    ) {
        // The non-null assertion throws if profileRepo is null, so nothing is posted or logged.
        val result: Boolean = viewModel.profileRepo!!.deleteSection(
            sectionData.id
        )

        if (result) {
            // The event carries only the type and section id; every other field is null or zero.
            viewModel.refresher.post(
                RefreshEvent(
                    RefreshType.DELETE_SECTION, null,
                    sectionData.id, null, null, null, null, null, null, null, null, null, null, null, 0
                )
            )
        } else {
            viewModel.error.logMessage(null, "deleting section", null)
        }
    }
}
