package unnamed

import com.telsavia.network.rest.api.LinkContentService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Finds the collection that a collection card links to (the collection screen's id finder).
 * ProviderFactory 116 builds one per collection view model over its own [ItemsPager].
 */
class CollectionResolver(val pager: ItemsPager, val urlManager: UrlManager) {
    /** The id of the collection a collection card links to: its link's path is /wake/<id>, as the app's collection links are; 1104 when it names none. */
    fun findCollectionId(item: com.telsavia.commons.data.TelsaviaItem): ServiceResult {
        val segments = android.net.Uri.parse(item.content ?: "").pathSegments
        return if (segments.size == 2 && segments[0] == "wake") ServiceSuccess(segments[1]) else ErrorResponse2(1104)
    }
}

/**
 * The resolver's reader of link content, over the link content client on [dispatcher] through
 * [safeCaller]. [mapper] is the page mapper that the DI hands in.
 */
class ItemsPager(val mapper: Any?, val service: LinkContentService, val dispatcher: CoroutineDispatcher, val safeCaller: SafeCaller)
