/*
 * Wraps four remote sources so each call passes through one SafeRequestExecutor. Every class takes
 * the detector and an inner source of the same interface, and forwards each method's arguments
 * unchanged to that source inside a lambda. Calls with a concrete return type go through
 * runSafely, which is given a fallback value that fits the type: null for objects, false for
 * checks, an empty list, emptyPage, or a UrlItemBuilderResult of two nulls. Calls typed Any go
 * through resolveResult, which is told the interface class and the method's name instead. The
 * wrappers hold no state beyond their two constructor fields.
 */
package unnamed

import android.graphics.Rect
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem

/*
 * The GraphQL sources as the component hands them out: each call runs under the outage detector, so
 * a failure is told to the server-availability tracker and gives the call's outage value (no value,
 * false, an empty page) or, for calls that answer with a result, the failure itself.
 */

private val emptyPage get() = Paginated(emptyList<Any>(), null, null)

/** The collections (CollectionDaoImpl) under the outage detector. */
class SafeClassroomContentSource(private val detector: SafeRequestExecutor, private val source: CollectionDao) : CollectionDao {
    // Typed Any, so this call goes through resolveResult with CollectionDao's class and the method
    // name as a string, not a fallback value; renaming the method leaves that string as it stands.
    override suspend fun searchCollections(query: UserSpace, search: String, sort: SortOrder, mine: Boolean, pageSize: Int, cursor: String?): Any =
        detector.resolveResult(CollectionDao::class.java, "searchCollections") { source.searchCollections(query, search, sort, mine, pageSize, cursor) }

    override suspend fun loadCollections(query: UserSpace, search: String, sort: SortOrder, mine: Boolean, pageSize: Int, cursor: String?): Any =
        detector.resolveResult(CollectionDao::class.java, "loadCollections") { source.loadCollections(query, search, sort, mine, pageSize, cursor) }

    // The fallback false is the same answer the source gives when no share url is found, so a
    // caller cannot tell the two apart.
    override suspend fun hasShareUrl(collectionId: String, telsaviaUrl: String?, collectionFirst: Boolean?, isPublic: Boolean?): Boolean =
        detector.runSafely(false) { source.hasShareUrl(collectionId, telsaviaUrl, collectionFirst, isPublic) }

    override suspend fun hasProfileUrl(id: String): Boolean = detector.runSafely(false) { source.hasProfileUrl(id) }

    // Though nullable, this Any-typed call uses resolveResult like the other two Any calls, not
    // runSafely(null).
    override suspend fun loadGroupCollections(cursor: String, accountId: String): Any? =
        detector.resolveResult(CollectionDao::class.java, "loadGroupCollections") { source.loadGroupCollections(cursor, accountId) }

    override suspend fun loadCollectionByUuid(id: String, token: String): TelsaviaCollection? = detector.runSafely(null) { source.loadCollectionByUuid(id, token) }

    override suspend fun updateCollection(collection: TelsaviaCollection?): TelsaviaCollection? = detector.runSafely(null) { source.updateCollection(collection) }

    override suspend fun fetchCollection(spaceId: String, title: String): TelsaviaCollection? = detector.runSafely(null) { source.fetchCollection(spaceId, title) }

    // emptyList() takes its element type, Contributor, from the declared return type.
    override suspend fun loadContributors(collectionId: String): List<Contributor> = detector.runSafely(emptyList()) { source.loadContributors(collectionId) }

    override suspend fun hasTelsaviaUrl(telsaviaUrl: String, id: String): Boolean = detector.runSafely(false) { source.hasTelsaviaUrl(telsaviaUrl, id) }

    override suspend fun loadCollectionByUrl(telsaviaUrl: String): TelsaviaCollection? = detector.runSafely(null) { source.loadCollectionByUrl(telsaviaUrl) }

    override suspend fun getTagSuggestions(searchText: String, collectionIds: List<String>): List<String?> =
        detector.runSafely(emptyList()) { source.getTagSuggestions(searchText, collectionIds) }

    // All four arguments, including the nullable visibility and copyAllowed, are passed to the
    // inner source as they came.
    override suspend fun updateCollectionSettings(collection: TelsaviaCollection?, spaceId: String, visibility: CollectionVisibility?, copyAllowed: Boolean?): TelsaviaCollection? =
        detector.runSafely(null) { source.updateCollectionSettings(collection, spaceId, visibility, copyAllowed) }

    // The fallback false is also what the source answers when the collection does have items.
    override suspend fun hasNoItems(id: String, spaceId: String): Boolean = detector.runSafely(false) { source.hasNoItems(id, spaceId) }
}

/** The image saves and crops (RemoteDataSourceImpl) under the outage detector. */
class SafeSaveQuerySource(private val detector: SafeRequestExecutor, private val source: RemoteDataSource) : RemoteDataSource {
    /**
     * Each image call here returns ImageRef? and falls back to null, so callers must handle null
     * whether or not the upload or crop ran.
     */
    override suspend fun saveImageUrl(url: String): ImageRef? = detector.runSafely(null) { source.saveImageUrl(url) }

    override suspend fun cropImage(image: ImageRef, rect: Rect): ImageRef? = detector.runSafely(null) { source.cropImage(image, rect) }

    override suspend fun uploadGif(media: String): ImageRef? = detector.runSafely(null) { source.uploadGif(media) }

    override suspend fun submitMedia(media: String): ImageRef? = detector.runSafely(null) { source.submitMedia(media) }
}

/** The items (RemoteItemDataSource, the DI's LinkSource) under the outage detector. */
class SafeLinkSource(private val detector: SafeRequestExecutor, private val source: RemoteItems) : RemoteItems {
    override suspend fun checkHasResults(id: String, channelIds: List<String>): Boolean = detector.runSafely(false) { source.checkHasResults(id, channelIds) }

    /**
     * emptyPage is a getter, so each fallback is a new Paginated with an empty list and two null
     * fields, never one shared instance.
     */
    override suspend fun fetchItems(limit: Int, id: String, beforeId: String, channelIds: String): Paginated =
        detector.runSafely(emptyPage) { source.fetchItems(limit, id, beforeId, channelIds) }

    override suspend fun fetchCursorItems(id: String, channelId: String, cursor: Int?): Paginated =
        detector.runSafely(emptyPage) { source.fetchCursorItems(id, channelId, cursor) }

    override suspend fun saveItem(collectionId: String, url: String, itemType: ItemType, isOwner: Boolean, collection: TelsaviaCollection): TelsaviaItem? =
        detector.runSafely(null) { source.saveItem(collectionId, url, itemType, isOwner, collection) }

    /**
     * The fallback has no text and no protected ids, so callers must allow for both fields being
     * null.
     */
    override suspend fun fetchSuggestions(id: String, urls: List<String>): UrlItemBuilderResult =
        detector.runSafely(UrlItemBuilderResult(null, null)) { source.fetchSuggestions(id, urls) }

    override suspend fun saveItemWithNote(itemId: String, url: String, itemType: ItemType, isOwner: Boolean, collection: TelsaviaCollection, noteText: String?): TelsaviaItem? =
        detector.runSafely(null) { source.saveItemWithNote(itemId, url, itemType, isOwner, collection, noteText) }

    override suspend fun fetchItem(collectionId: String, itemId: String): TelsaviaItem? = detector.runSafely(null) { source.fetchItem(collectionId, itemId) }

    override suspend fun isUrlValid(url: String): Boolean = detector.runSafely(false) { source.isUrlValid(url) }

    override suspend fun fetchItemDetails(type: String, id: String, channelId: String, cursor: String, scroller: String): TelsaviaItem? =
        detector.runSafely(null) { source.fetchItemDetails(type, id, channelId, cursor, scroller) }

    override suspend fun saveTelsaviaItem(itemId: String, item: TelsaviaItem, isOwner: Boolean, collection: TelsaviaCollection): TelsaviaItem? =
        detector.runSafely(null) { source.saveTelsaviaItem(itemId, item, isOwner, collection) }

    /**
     * The tag list may hold nulls; it reaches the inner source unchanged.
     */
    override suspend fun checkAllowedTags(id: String, tags: List<String?>): Boolean = detector.runSafely(false) { source.checkAllowedTags(id, tags) }

    override suspend fun fetchOwnerItem(type: String, id: String, channelId: String, cursor: String, scroller: String): TelsaviaItem? =
        detector.runSafely(null) { source.fetchOwnerItem(type, id, channelId, cursor, scroller) }
}

/** The user's spaces (SpaceRepository) under the outage detector. */
class SafeViewerAccountSource(private val detector: SafeRequestExecutor, private val source: PreferenceRemote) : PreferenceRemote {
    /**
     * A null here covers both a failed call and the source finding no space with a profile.
     */
    override suspend fun findSpaceWithProfile(s: String): Pair<AccountScope, com.telsavia.commons.data.Profile>? =
        detector.runSafely(null) { source.findSpaceWithProfile(s) }

    override suspend fun joinSpace(code: String): String? = detector.runSafely(null) { source.joinSpace(code) }

    /**
     * Typed Any? but wrapped with runSafely(null), unlike the Any-typed CollectionDao calls that
     * use resolveResult.
     */
    override suspend fun updateSpaceWithModel(title: String, imageUrl: String): Any? =
        detector.runSafely(null) { source.updateSpaceWithModel(title, imageUrl) }
}
