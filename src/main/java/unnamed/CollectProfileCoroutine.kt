/*
 * Wraps collectProfileUpdate for the view model in a suspend lambda and passes it, with the
 * repository's profileFlow, to db8.o.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel

suspend fun collectProfileCoroutine(viewModel: EditProfileViewModel) {
    val repository: ProfileRepositoryImpl = viewModel.profileRepository as ProfileRepositoryImpl
    val profileFlow = repository.profileFlow
    val collector: suspend (Any?) -> Unit = { profile -> collectProfileUpdate(viewModel, profile) }
    db8.o(profileFlow, collector)
}
