/*
 * Feeds each session refresh status into a HomeSetUpdater for this model.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.HomeViewModel

suspend fun HomeViewModel.homeViewModelCollector() {
    sessionSource.refreshStatusFlow.collect(HomeSetUpdater(this, null))
}
