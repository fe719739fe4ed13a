/*
 * Searches public collections and profiles and routes the results. Query changes reach
 * submitSearch through the SearchQueryState callback. submitSearch opens handles and collection or
 * profile links directly; any other term goes to the debouncer and to whichever pagers the chosen
 * data type covers. The two pagers share one error-handler class and one loader class, which tell
 * them apart by index (0 for collections, 1 for profiles). Their load states, together with the
 * debounced text and the results, are combined into the flows the UI reads.
 */
package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import unnamed.SearchDebouncer
import androidx.lifecycle.ViewModel
import unnamed.CollectionDetails
import unnamed.SearchHistoryRepository
import unnamed.SearchType
import unnamed.ErrorReporter
import unnamed.LoadMoreJob
import unnamed.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Pager
import unnamed.CollectionType
import unnamed.Route
import unnamed.ProfileDetails
import unnamed.ProfileLookupJob
import unnamed.isBusy
import kotlinx.coroutines.flow.StateFlow
import unnamed.PublicCollectionSearch
import unnamed.SearchDataType
import unnamed.SearchFilters
import unnamed.SearchInitJob
import unnamed.SearchPageHandler
import unnamed.SearchPageLoader
import unnamed.PublicProfileSearch
import unnamed.SearchPublicUiState
import unnamed.SearchQueryState
import unnamed.SearchRefreshJob
import unnamed.SearchTermJob
import unnamed.SearchTransforms
import unnamed.Navigator
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ViewModelSearchHandler
import unnamed.combineStates
import kotlinx.coroutines.launch
import unnamed.SearchPublicUpdateJob
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope

public class SearchPublicViewModel(
  public val searchCollectionsRepo: PublicCollectionSearch,
  public val searchProfilesRepo: PublicProfileSearch,
  public val nav: Navigator,
  public val collectionRepo: SearchHistoryRepository,
  public val error: ErrorReporter,
) : ViewModel(), ViewModelSearchHandler {
  /**
   * The debouncer runs SearchPublicUpdateJob with each term it is offered; flushing it before
   * navigating settles any pending term first.
   */
  override val debouncer: SearchDebouncer = SearchDebouncer(viewModelScope) { SearchPublicUpdateJob(this, it)() }

  public val searchType: SearchType =
    SearchType.PUBLIC

  @JvmField
  public val requestCounter: AtomicLong = AtomicLong(0L)

  /**
   * Every query change submits an unforced search in LOADING state, so a pager that is already
   * busy is left alone.
   */
  override val searchQuery: SearchQueryState =
    SearchQueryState({ submitSearch(LoadState.LOADING, false) }, viewModelScope)

  override val dataTypeState: MutableStateFlow<SearchDataType> = MutableStateFlow(SearchDataType.COLLECTIONS)

  public val resultsState: MutableStateFlow<SearchPublicUiState> = MutableStateFlow(SearchPublicUiState(null, null))

  override val resultsStateFlow: StateFlow<SearchPublicUiState> = resultsState.asStateFlow()

  /**
   * The UI state is rebuilt from the debounced text and the latest results whenever either one
   * changes.
   */
  override val searchUiStateFlow = combineStates(
    searchQuery.debouncedText,
    resultsState,
    viewModelScope,
    SearchTransforms.QUERY_RESULTS,
  )

  @JvmField
  public val collectionsPager = Pager(
    onError = SearchPageHandler(this, 0),
    mapper = { item: CollectionDetails -> item },
    loader = SearchPageLoader(this, 0),
    viewModelScope,
  )

  init {
    // Launched after collectionsPager is assigned but before profilesPager and the later
    // properties, because initialisers and init blocks run in the order they are declared.
    viewModelScope.launch(Dispatchers.IO, block = SearchInitJob(this, null))
  }

  override val collectionItems: StateFlow<LoadState> = collectionsPager.loadState

  /**
   * Filters are always NONE and loading is always false, since neither mutable source is kept for
   * later writes.
   */
  override val filtersFlow = MutableStateFlow(SearchFilters.NONE).asStateFlow()

  override val loadingStateFlow: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

  @JvmField
  public val profilesPager = Pager(
    onError = SearchPageHandler(this, 1),
    mapper = { item: ProfileDetails -> item },
    loader = SearchPageLoader(this, 1),
    viewModelScope,
  )

  override val profileItems: StateFlow<LoadState> = profilesPager.loadState

  /**
   * Merges the two pagers' load states into one for the whole result list.
   */
  override val allItems = combineStates(
    collectionItems,
    profileItems,
    viewModelScope,
    SearchTransforms.MERGED_LOAD_STATE,
  )

  override val collectionsStateFlow
    get() = collectionsPager.state

  override val profilesStateFlow
    get() = profilesPager.state

  /**
   * An unchanged data type does nothing, so choosing COLLECTIONS again while it is already
   * selected starts no search.
   */
  override fun setDataType(dataType: SearchDataType) {
    val dataTypeState = this.dataTypeState
    if (dataType != dataTypeState.value) {
      dataTypeState.update { dataType }
      submitSearch(LoadState.LOADING, false)
    }
  }

  override fun setSearchTerm(term: String) {
    viewModelScope.launch(Dispatchers.IO, block = SearchTermJob(this, term, null))
  }

  /**
   * Hands the refresh to a job with REFRESHING, so the list already shown can stay while it loads.
   */
  override fun refresh() {
    val loadState = LoadState.REFRESHING
    viewModelScope.launch(Dispatchers.IO, block = SearchRefreshJob(this, loadState, null))
  }

  override fun loadMore() {
    viewModelScope.launch(Dispatchers.IO, block = LoadMoreJob(this, null))
  }

  override fun onBack() {
    nav.navigateBack()
  }

  override fun onProfileClicked(p: ProfileDetails) {
    debouncer.flush()
    nav.openProfile(p.handle)
  }

  override fun onCollectionClicked(c: CollectionDetails) {
    debouncer.flush()
    nav.openCollection(c.id)
  }

  override fun isPublic(): Boolean = true

  /**
   * Clears the history for the PUBLIC search type, then empties the shown results once the clear
   * has returned.
   */
  override fun clearAllSearchHistory() {
    viewModelScope.launch(Dispatchers.IO) {
      collectionRepo.clear(searchType)
      resultsState.update { SearchPublicUiState.fromResults(emptyList()) }
    }
  }

  /**
   * Counts SEARCH routes on the back stack; two or more gives true. Each screen is cast to Route,
   * and any other type would throw.
   */
  override fun hasMultipleSearchScreens(): Boolean =
    nav.routeState.value.screens.count { (it as Route).screen == CollectionType.SEARCH } > 1

  // Handles and collection or profile links open their target directly instead of searching.
  public fun submitSearch(
    forwardLoadState: LoadState,
    forceLoad: Boolean,
  ) {
    val searchQuery = this.searchQuery
    val term = searchQuery.text.value.trim()

    // A blank or all-space term neither navigates nor loads anything.
    if (term.isBlank()) {
      return
    }

    // For example, "@name" opens that profile, while "@name more" contains a space and falls
    // through to a normal search.
    val isProfile = term.startsWith("@") && !term.contains(' ')
    val debouncer = this.debouncer
    val nav = this.nav

    if (isProfile) {
      debouncer.flush()
      searchQuery.clear()
      nav.openProfile(term)
    } else if (term.startsWith("https://boards.example/board/")) {
      debouncer.flush()
      searchQuery.clear()
      // The link prefix and any query string are stripped, so the prefix followed by "abc?x=1"
      // opens collection "abc".
      val id = term.replace("https://boards.example/board/", "").replace("\\?.*".toRegex(), "")
      nav.openCollection(id)
    } else if (term.startsWith("https://boards.example/@")) {
      debouncer.flush()
      searchQuery.clear()
      // Only the site part is removed, so the handle keeps its "@"; for example, ".../@name?ref=1"
      // becomes "@name". The lookup job and the navigation start together, without waiting for
      // each other.
      val handle = term.replace("https://boards.example/", "").replace("\\?.*".toRegex(), "")
      viewModelScope.launch(Dispatchers.IO, block = ProfileLookupJob(this, handle, null))
      nav.openProfile(handle)
    } else {
      // The term is recorded in the recent searches once the person acts on its results.
      debouncer.offer(term)
      // The term is offered to the debouncer before any pager loads.
      val dataType = dataTypeState.value

      // A busy pager is skipped unless forceLoad is set. When the data type covers both kinds,
      // both pagers load independently.
      if (dataType.includesCollections && (forceLoad || !collectionItems.value.isBusy)) {
        collectionsPager.load(forwardLoadState)
      }

      if (dataType.includesProfiles && (forceLoad || !profileItems.value.isBusy)) {
        profilesPager.load(forwardLoadState)
      }
    }
  }
}
