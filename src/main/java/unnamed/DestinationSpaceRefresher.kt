package unnamed

import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel

class DestinationSpaceRefresher(
    private val model: ChooseDestinationSpaceViewModel
) {
    suspend fun refresh() {
        model.destinationStore.loadSpaces(model.userId, refresh = true)

        // Runs only after the forced reload of spaces has returned.
        model.reloadDestinations()
    }
}
