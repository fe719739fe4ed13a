package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telsavia.commons.data.classroom.ClassroomError
import com.telsavia.commons.data.classroom.Features
import com.telsavia.database.collections.CollectionFeaturesEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The collections' service: what the app asks of the server about a collection's contents.
 * AppModule.provideCollectionsRepository builds it.
 */
class CollectionService(
    val viewingUser: ScopeStateHolder,
    val safeCaller: SafeCaller,
    val client: ApolloClient,
    val ioDispatcher: CoroutineDispatcher,
    /** The classroom service (tRPC) that the student's activity screen reads and updates through. */
    val classroom: com.telsavia.network.rest.api.ClassroomService? = null,
    /** The GraphQL collections service (CollectionDaoImpl), which creates collections. */
    val collectionsApi: CollectionDao? = null,
    /** The stored collections, whose item counts follow the saves. */
    val collectionsDao: CollectionsDao? = null,
    /** The app's database (AppModule passes it): a sign-in clears its stored collections (handleIntentSuspend). */
    val database: com.telsavia.database.AppDatabase? = null,
) {
    /** Puts the collection [portfolioId] into the user's portfolio (a classroom named view); the classroom's error, if any. */
    suspend fun publishToPortfolio(portfolioId: String): ClassroomError? =
        classroom?.publishToPortfolio(portfolioId, viewingUser.getSession().userId ?: "") as ClassroomError?

    /** Takes the collection [portfolioId] out of the user's portfolio; the classroom's error, if any. */
    suspend fun unpublishFromPortfolio(portfolioId: String): ClassroomError? =
        classroom?.removeFromPortfolio(viewingUser.getSession().userId ?: "", portfolioId) as ClassroomError?

    /** An item was saved into the collection: its stored item count goes up. */
    suspend fun onItemSaved(collectionId: String, log: ErrorLog) = withContext(ioDispatcher) {
        collectionsDao?.updateItemCount(1, collectionId)
        log.logInfo("saved an item to $collectionId")
    }

    /**
     * Creates a collection titled [title] in the space the user acts in, with [visibility] set
     * when it isn't the one a new collection gets; the collection as the server keeps it.
     */
    suspend fun create(title: String, visibility: CollectionVisibility): ServiceResult = safeCaller.safeApiCallOnScope(ioDispatcher) {
        val collections = checkNotNull(collectionsApi) { "no collections service to create with" }
        val spaceId = checkNotNull(viewingUser.getActiveSpace()?.id) { "no space to create $title in" }
        val created = checkNotNull(collections.fetchCollection(spaceId, title)) { "creating $title" }
        if (created.visibility == visibility) created else collections.updateCollectionSettings(created, spaceId, visibility, null)
    }

    /**
     * Saves a note's deltas: the note [itemId] gets them in place of its old text, or, with no item, a new note with them
     * goes to the top of the collection; the note's id. A failure of the call or a reply without the note throws.
     */
    suspend fun updateNotes(collectionId: String, itemId: String, deltas: DeltaBatch): String = withContext(ioDispatcher) {
        if (itemId.isNotBlank()) {
            val response = client.mutation(UpdateNoteMutation(itemId, Optional.present(deltas.toJson()))).execute()
            return@withContext response.data?.result?.id
                ?: throw IllegalStateException("saving the note $itemId: ${response.errors?.firstOrNull()?.message}")
        }
        val response = client.mutation(AddNoteMutation(collectionId, Optional.present(deltas.toJson()))).execute()
        response.data?.result?.richTextNode?.id
            ?: throw IllegalStateException("adding a note to $collectionId: ${response.errors?.firstOrNull()?.message}")
    }

    /** The collection as the listings stored it (with its assignment and activity), if it is listed. */
    suspend fun getListedCollection(collectionId: String): com.telsavia.database.listing.VersionedListedCollection? =
        database?.getListedCollectionDao()?.getVersionedCollectionById(1, collectionId)?.firstOrNull()

    /**
     * Whether the assignment's collection lets the student add content: as stored with the collection, else (or on [refresh])
     * as the classroom service gives it (curation.getFeatures), then stored; the service's error when it fails.
     */
    suspend fun fetchFeatures(collectionId: String, assignmentId: String, refresh: Boolean): ServiceResult {
        val stored = collectionsDao?.getFeatures(collectionId)?.takeUnless { refresh }
            ?: when (val fetched = classroom?.getFeatures(collectionId) as ServiceResult?) {
                is ServiceSuccess -> (fetched.data as Features).run {
                    CollectionFeaturesEntity(assignmentId, collectionId, canva, flipgrid, giphy, images, share, twitter, unsplash, video, youtube, System.currentTimeMillis())
                }.also { collectionsDao?.insertFeatures(it) }
                null -> return ErrorResponse2(1104)
                else -> return fetched
            }
        return ServiceSuccess(CollectionFeatures(stored.images || stored.giphy || stored.unsplash || stored.canva || stored.flipgrid))
    }

    /** Deletes the collection [collectionId] on the server (a student's own, from the student home); its id. */
    suspend fun delete(collectionId: String): ServiceResult = safeCaller.safeApiCallOnScope(ioDispatcher) {
        client.mutation(DeleteCollectionMutation(collectionId)).execute().dataAssertNoErrors.deleteCollection?.id
    }

    /** Writes the collection's new title, description and visibility into its stored listings. */
    suspend fun updateListing(collectionId: String, title: String, description: String, visibility: CollectionVisibility) {
        val dao = database?.getListedCollectionDao() ?: return
        val rows = dao.getVersionedCollectionById(Int.MAX_VALUE, collectionId)
        dao.upsertAll(rows.map { it.copy(title = title, description = description, visibility = visibility) })
    }
}
