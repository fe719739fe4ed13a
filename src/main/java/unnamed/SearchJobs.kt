package unnamed

import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import kotlinx.coroutines.CoroutineScope

/** The jobs the public search launches in its scope. */

/** At start: shows the recent searches. */
class SearchInitJob(private val viewModel: SearchPublicViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ToggleSearchCoroutine(viewModel).run()
}

/** Searches [term] at once (the keyboard's search key, or a recent search picked) and records it. */
class SearchTermJob(private val viewModel: SearchPublicViewModel, private val term: String, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchQuery.update(term.trim())
        SearchPublicUpdateJob(viewModel, term)()
    }
}

/** Searches the query again, whether or not a load is running, reporting [loadState]. */
class SearchRefreshJob(private val viewModel: SearchPublicViewModel, private val loadState: LoadState, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitSearch(loadState, true)
}

/** Loads the lists that are not loading, such as one whose last load failed. */
class LoadMoreJob(private val viewModel: SearchPublicViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitSearch(LoadState.LOADING, false)
}

/** A profile link was searched and its profile opened: the handle goes to the recent searches. */
class ProfileLookupJob(private val viewModel: SearchPublicViewModel, private val handle: String, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchPublicUpdateJob(viewModel, handle)()
}
