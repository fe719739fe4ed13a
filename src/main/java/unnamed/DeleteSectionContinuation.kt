package unnamed

import com.telsavia.telsavia.ui.component.screen.ProfileViewModel

object DeleteSectionContinuation {

    suspend fun deleteSection(
        viewModel: ProfileViewModel,
        sectionData: SectionNode
    ) {
        val result: Boolean = viewModel.profileRepo.deleteSection(
            sectionData.id
        )

        // Only a successful delete triggers a DELETE_SECTION refresh with the section id;
        // otherwise only the error is reported.
        if (result) {
            viewModel.refresher.trigger(
                RefreshEvent(
                    type = RefreshType.DELETE_SECTION,
                    itemId = sectionData.id
                )
            )
        } else {
            AppUtils.onFailure(viewModel.error, message = "deleting section")
        }
    }
}
