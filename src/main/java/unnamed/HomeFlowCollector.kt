/*
 * Feeds spaces values from the viewing user's spacesFlow, via collectFlow, into a fresh
 * HomeSpacesHandler each time.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.HomeViewModel

class HomeFlowCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun invoke() {
        collectFlow((viewModel.viewingUser as ProfileSource).spacesFlow) { spaces ->
            HomeSpacesHandler(viewModel).invoke(spaces)
        }
    }
}
