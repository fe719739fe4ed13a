/*
 * Invoking it collects the view model's spaces flow through a NavigationStateUpdater built for
 * that view model.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.NavigationViewModel

class NavigationFlowCollector(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        collectFlow(viewModel.spacesFlow, NavigationStateUpdater(viewModel, null))
    }
}
