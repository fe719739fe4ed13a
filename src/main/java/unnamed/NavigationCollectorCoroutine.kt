/*
 * Suspends until onBackPressed returns true for an emitted item refresh state, calling it on each
 * emission.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.NavigationViewModel
import kotlinx.coroutines.flow.first

internal suspend fun NavigationCollector(navigationViewModel: NavigationViewModel) {
    navigationViewModel.profileSource.itemRefreshState.first {
        navigationViewModel.onBackPressed()
    }
}
