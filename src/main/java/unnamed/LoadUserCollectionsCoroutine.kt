package unnamed

import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's collections, then stores the fetched list in the view
 * model's state. The compare-and-set is retried until it succeeds.
 */
internal class LoadUserCollectionsCoroutine(
    private val viewModel: SearchUserCollectionsViewModel,
    private val userId: String,
) {
    suspend fun CoroutineScope.invokeSuspend() {
        viewModel.loader.load(
            viewModel.searchType,
            userId,
        )
        val state = viewModel.loadingState

        // The value is read before fetching, so a change made meanwhile fails the compare-and-set
        // and the list is fetched again.
        while (true) {
            val value = state.value

            val collections = viewModel.loader.getRepositoryCollections(
                viewModel.searchType,
            )

            if (state.compareAndSet(value, SearchUserCollectionsState.fromCollections(collections))) {
                return
            }
        }
    }
}
