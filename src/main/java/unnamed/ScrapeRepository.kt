package unnamed

import com.telsavia.network.rest.api.ScrapeService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads what a web page says about itself (title, description, image) through the app's scrape
 * service. ServiceProvider.createScrapeRepository builds it.
 */
class ScrapeRepository(
    val scrapeService: ScrapeService,
    val urlManager: UrlManager,
    val dispatcher: CoroutineDispatcher,
    val safeCaller: SafeCaller,
) {
    suspend fun fetch(url: String): ScrapeData = scrapeService.scrape(urlManager.scrapeUrl, url)
}
