package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The collection the edit screen works on: as stored, as the server has it, and saved back (to
 * the server, then the store). EditCollectionViewModel's repository.
 */
class CollectionEditRepository(
    private val collectionsApi: CollectionDao,
    private val collectionsDao: CollectionsDao,
    private val viewingUser: ScopeStateHolder,
    private val dispatcher: CoroutineDispatcher,
    private val safeCaller: SafeCaller,
) {
    suspend fun getCachedCollection(collectionId: String): TelsaviaCollection? = collectionsDao.getCollection(collectionId)

    /** The collection as the server has it (stored once read), or the failure. */
    suspend fun fetchCollection(collectionId: String): ServiceResult = stored(safeCaller.safeApiCallOnScope(dispatcher) {
        collectionsApi.loadCollectionByUuid(collectionId, viewingUser.primarySource.currentState.token ?: "")
    })

    /**
     * Saves the collection's details with [cover] as its cover, and [visibility] when it changed;
     * [copyAllowed], when it changed, is already in the collection. The saved collection.
     */
    suspend fun updateCollection(collection: TelsaviaCollection, cover: ImageRef?, visibility: CollectionVisibility?, copyAllowed: Boolean?): ServiceResult = stored(safeCaller.safeApiCallOnScope(dispatcher) {
        cover?.let { collection.cover = it }
        collectionsApi.updateCollectionSettings(collection, collection.hostProfileId ?: "", visibility, null)
    })

    /** Creates the collection, titled as it is, in the space the user acts in, then saves its details. */
    suspend fun createCollection(collection: TelsaviaCollection): ServiceResult = stored(safeCaller.safeApiCallOnScope(dispatcher) {
        val spaceId = checkNotNull(viewingUser.getActiveSpace()?.id) { "no space to create ${collection.title} in" }
        val created = checkNotNull(collectionsApi.fetchCollection(spaceId, collection.title)) { "creating ${collection.title}" }
        collectionsApi.updateCollectionSettings(collection.copy(id = created.id), spaceId, collection.visibility, null)
    })

    private suspend fun stored(result: ServiceResult): ServiceResult {
        val collection = result.valueOrNull() as TelsaviaCollection? ?: return result as? ErrorResponse2 ?: ErrorResponse2(1104)
        collectionsDao.upsertAll(listOf(collection))
        return result
    }
}
