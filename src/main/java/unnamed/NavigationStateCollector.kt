/*
 * Passes each value of the profile source's user flow to setCurrentUser on the view model, through
 * db8.o.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.NavigationViewModel

suspend fun collectProfile(viewModel: NavigationViewModel) {
    db8.o(viewModel.profileSource.userFlow) {
        viewModel.setCurrentUser(it.user)
    }
}
