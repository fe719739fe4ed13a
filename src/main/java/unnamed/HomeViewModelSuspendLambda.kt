package unnamed


import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeViewModelSuspendLambda(
    private val homeViewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    
    /**
     * viewingUser must be a ScopeStateHolder, otherwise the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (homeViewModel.viewingUser as ScopeStateHolder).loadSpaces(homeViewModel.sessionHelper, true)
    }
}
