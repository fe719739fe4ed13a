/*
 * Rebuilds the search UI state from results for the view model's current search type.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import kotlinx.coroutines.flow.update

class ToggleSearchCoroutine(
    private val viewModel: SearchPublicViewModel
) {
    suspend fun run() {
        // update retries its lambda when the state changes concurrently, so getResults may run
        // more than once.
        viewModel.resultsState.update {
            // Replace the state with fresh search results
            val toSort = viewModel.collectionRepo.getResults(viewModel.searchType)
            SearchPublicUiState.fromResults(toSort)
        }
    }

}
