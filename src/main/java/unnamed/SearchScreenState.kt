package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * What a search screen's view model offers its screen: the query being typed, which results are
 * shown (collections or profiles), the paged results of each with their load states, the recent
 * searches, and the screen's actions.
 */
interface ViewModelSearchHandler : SearchHistoryViewModel {
    val debouncer: SearchDebouncer
    val searchQuery: SearchQueryState
    val dataTypeState: MutableStateFlow<SearchDataType>
    val resultsStateFlow: StateFlow<SearchPublicUiState>
    val searchUiStateFlow: StateFlow<SearchPublicUiState>
    val collectionItems: StateFlow<LoadState>
    val filtersFlow: StateFlow<SearchFilters>
    val loadingStateFlow: StateFlow<Boolean>
    val profileItems: StateFlow<LoadState>
    val allItems: StateFlow<LoadState>
    val collectionsStateFlow: StateFlow<Flow<PagingData<CollectionDetails>>>
    val profilesStateFlow: StateFlow<Flow<PagingData<ProfileDetails>>>

    fun setDataType(dataType: SearchDataType)
    fun setSearchTerm(term: String)
    fun refresh()
    fun loadMore()
    fun onBack()
    fun onProfileClicked(p: ProfileDetails)
    fun onCollectionClicked(c: CollectionDetails)
    fun isPublic(): Boolean
    fun hasMultipleSearchScreens(): Boolean
}

/** Which results a search shows. */
enum class SearchDataType(val includesCollections: Boolean, val includesProfiles: Boolean, val label: Int) {
    COLLECTIONS(true, false, com.telsavia.telsavia.R.string.tab_collections),
    PROFILES(false, true, com.telsavia.telsavia.R.string.tab_profiles),
}

/** Filters of a search; the public search has none. */
enum class SearchFilters { NONE }

/** True while a list loads for the first time or refreshes. */
val LoadState.isBusy: Boolean get() = this == LoadState.LOADING || this == LoadState.REFRESHING

/**
 * Holds the last term searched until the person acts on its results or searches again; [flush]
 * then records it in the recent searches.
 */
class SearchDebouncer(private val scope: CoroutineScope, private val record: suspend (String) -> Unit) {
    private val pending = AtomicReference<String?>(null)

    fun offer(term: String) {
        pending.set(term)
    }

    fun flush() {
        val term = pending.getAndSet(null) ?: return
        scope.launch { record(term) }
    }
}

/** The recent searches of a search screen, and the query they are shown under. */
data class SearchPublicUiState(val query: String?, val recentSearches: List<String>?) {
    companion object {
        @JvmStatic
        fun fromResults(results: List<String>) = SearchPublicUiState(null, results)
    }
}

/** How a search screen's states combine. */
object SearchTransforms {
    /** The recent searches under the query typed. */
    val QUERY_RESULTS: (String, SearchPublicUiState) -> SearchPublicUiState = { query, state -> state.copy(query = query) }

    /** Busy while either list is; otherwise the collections' state. */
    val MERGED_LOAD_STATE: (LoadState, LoadState) -> LoadState = { collections, profiles ->
        if (collections.isBusy) collections else if (profiles.isBusy) profiles else collections
    }
}

/** A state that follows [first] and [second] through [transform], kept up to date in [scope]. */
fun <A, B, R> combineStates(first: StateFlow<A>, second: StateFlow<B>, scope: CoroutineScope, transform: (A, B) -> R): StateFlow<R> =
    combine(first, second, transform).stateIn(scope, SharingStarted.Eagerly, transform(first.value, second.value))
