package unnamed

import com.telsavia.telsavia.ui.component.screen.HomeViewModel

/**
 * This class runs the home load block in the loader's context.
 */
class HomeRefreshJob(
    private val loader: HomeLoader,
    private val homeViewModel: HomeViewModel
) {
    suspend fun run() {
        // The load block runs in loader.context rather than the caller's context.
        CoroutineUtils.runWithContext(loader.context, HomeLoadBlock(loader, homeViewModel, null))
    }
}
