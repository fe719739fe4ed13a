package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem

/**
 * The items' GraphQL source (the DI's LinkSource): reads items and pages of them, saves links and
 * resources into collections, and asks the server about urls and tags. RemoteItemDataSource
 * implements it.
 */
interface RemoteItems {
    suspend fun checkHasResults(id: String, channelIds: List<String>): Boolean

    suspend fun fetchItems(limit: Int, id: String, beforeId: String, channelIds: String): Paginated

    suspend fun fetchCursorItems(id: String, channelId: String, cursor: Int?): Paginated

    suspend fun saveItem(collectionId: String, url: String, itemType: ItemType, isOwner: Boolean, collection: TelsaviaCollection): TelsaviaItem?

    suspend fun fetchSuggestions(id: String, urls: List<String>): UrlItemBuilderResult

    suspend fun saveItemWithNote(itemId: String, url: String, itemType: ItemType, isOwner: Boolean, collection: TelsaviaCollection, noteText: String?): TelsaviaItem?

    suspend fun fetchItem(collectionId: String, itemId: String): TelsaviaItem?

    suspend fun isUrlValid(url: String): Boolean

    suspend fun fetchItemDetails(type: String, id: String, channelId: String, cursor: String, scroller: String): TelsaviaItem?

    suspend fun saveTelsaviaItem(itemId: String, item: TelsaviaItem, isOwner: Boolean, collection: TelsaviaCollection): TelsaviaItem?

    suspend fun checkAllowedTags(id: String, tags: List<String?>): Boolean

    suspend fun fetchOwnerItem(type: String, id: String, channelId: String, cursor: String, scroller: String): TelsaviaItem?
}

/** Suggested text for a collection's links, and the ids the server would keep as they are. */
data class UrlItemBuilderResult(val text: String?, val protectedIds: List<String>?)
