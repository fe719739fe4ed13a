/*
 * Wraps a HomeViewModel as a suspend lambda that, when invoked, reloads the viewing user's spaces
 * through its account manager.
 */
package unnamed


import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeViewModelSuspendLambda(
    private val homeViewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        homeViewModel.viewingUser.loadSpaces(homeViewModel.accountManager, true)
    }
}
