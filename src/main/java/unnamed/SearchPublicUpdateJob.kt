/*
 * Runs a public search for the query, then replaces the view model's results state with one built
 * from the repository's stored results for the same search type.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import kotlinx.coroutines.flow.update

internal class SearchPublicUpdateJob constructor(
    private val viewModel: SearchPublicViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.collectionRepo.search(
            type = viewModel.searchType,
            query = query
        )
        viewModel.resultsState.update {
            SearchPublicUiState.fromResults(viewModel.collectionRepo.getResults(viewModel.searchType))
        }
    }
}
