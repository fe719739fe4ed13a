package unnamed

import unnamed.ScopeStateHolder as ProfileSource

import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeViewModelSuspendLambda(
    private val homeViewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    
    /**
     * viewingUser must be a ProfileSource, otherwise the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (homeViewModel.viewingUser as ProfileSource).loadSpaces(homeViewModel.sessionHelper, true)
    }
}
