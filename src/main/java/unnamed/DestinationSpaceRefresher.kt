/*
 * Reloads the viewing user's spaces first and only then rebuilds the destinations, so the rebuild
 * uses the refreshed spaces.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel

class DestinationSpaceRefresher(
    private val model: ChooseDestinationSpaceViewModel
) {
    suspend fun refresh() {
        model.viewingUser.loadSpaces(model.accountManager, refresh = true)

        ChooseDestinationSpaceViewModel.reloadDestinations(model)
    }
}
