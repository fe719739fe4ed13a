/*
 * Scrapes link using the stored token, then makes a LINK item from the JSON; returns null when
 * scraping yields none.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.network.rest.api.ScrapeService

suspend fun CaptureNode.scrapeLinkCoroutine(folderId: String, link: String, isPublic: Boolean): TelsaviaItem? {
    val scrapeData = scrapeService.scrape(store.getToken(), link)?.json ?: return null
    return request.invokeWithOptionalArgs(folderId, link, ItemType.LINK, isPublic, json = scrapeData)
}
