package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * One requirement of the save screen as it loads (SaveViewModel.loaderFor): a shared link is scraped once for its title,
 * description and image, and [state] becomes the requirement carrying that scrape (what CollectionSource saves).
 * Other content (images, videos, items) needs no loading. A failed scrape is reported; the requirement then has no scrape
 * and its save fails with the code of nothing to save (1104).
 */
class RequirementLoader(
    val scope: CoroutineScope,
    val requirement: SaveRequirement,
    val viewingUser: ScopeStateHolder,
    val listReaderFactory: ListingsProvider,
    val loaderFactory: Any?,
    val contentLoaderFactory: Any?,
    val groupLoader: Any?,
    val collectionRepo: SearchHistoryRepository?,
    val scraper: LocationSearcher,
    val navigator: Navigator,
    val error: ErrorReporter,
) {
    val state = MutableStateFlow(requirement)
    val loadState = MutableStateFlow(LoadState.IDLE)
    private var job: Job? = null

    /** The link to scrape: a SCRAPE share's url that has no scrape yet. */
    val url: String?
        get() = requirement.contentToSave?.takeIf { it.type == SaveContentType.SCRAPE && requirement.scrape == null }?.url ?: requirement.url?.takeIf { requirement.scrape == null }

    @Synchronized
    fun load() {
        val url = url ?: return
        if (job != null) return
        loadState.value = LoadState.LOADING
        job = scope.launch(Dispatchers.IO) {
            when (val result = scraper.search(url)) {
                is ServiceSuccess -> {
                    val scrape = result.data as ScrapeData
                    // All of the requirement but its scrape and the scrape's two flows (8191 without bits 4, 8 and 16).
                    state.value = SaveRequirement.copy(requirement, scrape, MutableStateFlow(scrape), MutableStateFlow(LoadState.IDLE), null, 8163)
                    loadState.value = LoadState.READY
                }
                is ErrorResponse2 -> {
                    error.handleResult(result, "scraping $url")
                    loadState.value = LoadState.FAILED
                }
            }
        }
    }

    /** The requirement once loaded (at once when there is nothing to load). */
    suspend fun loaded(): SaveRequirement {
        load()
        loadState.first { it != LoadState.LOADING }
        return state.value
    }
}
