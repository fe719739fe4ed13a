package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.commons.data.TextDelta
import com.telsavia.network.rest.api.ImmersiveReaderContentService
import com.telsavia.network.rest.api.ImmersiveReaderTokenService
import com.telsavia.network.rest.api.ShortUrlService
import com.telsavia.database.AppDatabase
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's repository of collections and their items: the remote services (through the safe
 * caller, on the dispatcher) and the local store (the database and its DAOs).
 * ServiceProvider.createCollectionRepository builds it.
 */
class CollectionRepository(
    val pageSize: Int,
    val pageLimit: Int,
    val viewingUser: ScopeStateHolder,
    val safeCaller: SafeCaller,
    val database: AppDatabase,
    val collectionsDao: CollectionsDao,
    val itemsDao: ItemsDao,
    val linkSource: RemoteItemDataSource,
    val client: ApolloClient,
    val immersiveContentService: ImmersiveReaderContentService,
    val immersiveTokenService: ImmersiveReaderTokenService,
    val dispatcher: CoroutineDispatcher,
    /** The collections' GraphQL source (the DI's classroom content source): a collection's contributors. */
    val collectionSource: CollectionDao? = null,
    /** The short-URL service (the stand-in's `/api/shorten`): a collection's share link. */
    val shortUrlService: ShortUrlService? = null,
) {
    /**
     * The collection's share link: the stored one, else the server's share address for it (under the share host that
     * ItemSharer's links use) made short by the short-URL service, then stored.
     */
    suspend fun getShareUrl(collectionId: String): ServiceResult {
        collectionsDao.getCollection(collectionId)?.shareUrl?.let { return ServiceSuccess(it) }
        val result = safeCaller.safeApiCallOnScope(dispatcher) {
            val page = client.query(ShareUrlQuery(collectionId, Optional.present("https://share.example/c"))).execute().dataAssertNoErrors.shareUrl?.url
            val response = checkNotNull(shortUrlService).shorten(ApiHosts.rest + "shorten?url=" + URLEncoder.encode(checkNotNull(page) { "no share url" }, "UTF-8"))
            checkNotNull(response.body()?.url) { "short url: ${response.code()}" }
        }
        (result.valueOrNull() as String?)?.let { collectionsDao.updateShareUrl(it, collectionId) }
        return result
    }

    /**
     * The collection's invite code - a new one when [isForceRefresh] - with its contributors,
     * pending invites first; the code is null where the viewer may not invite.
     */
    suspend fun getInviteCode(collectionId: String, isForceRefresh: Boolean): Result<CollectionInvite> {
        val result = safeCaller.safeApiCallOnScope(dispatcher) {
            val invite = client.mutation(CreateCollectionInviteCodeMutation(collectionId, Optional.present(isForceRefresh))).execute()
            CollectionInvite(invite.data?.createCollectionInviteCode?.code, ArrayList(checkNotNull(collectionSource).loadContributors(collectionId)))
        }
        return (result.valueOrNull() as CollectionInvite?)?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("contributors of $collectionId: error ${result.errorCode()}"))
    }

    /** Joins, as the signed-in user, the collection whose invite code is [code]: its id, or 1301 with the server's reason. */
    suspend fun createAnonymousCollection(code: String): ServiceResult = safeCaller.flatSafeApiCallWithRetries(dispatcher) {
        val response = client.mutation(JoinWithCodeMutation(code)).execute()
        response.data?.joinWithCode?.collection?.id ?: ErrorResponse2(1301, message = response.errors?.firstOrNull()?.message)
    }

    /** Counts [delta] more items in the stored collection, after an item was saved into it. */
    suspend fun sync(delta: Int, collectionId: String) = collectionsDao.updateItemCount(delta, collectionId)

    /** The collection as stored, or one that carries only its id. */
    private suspend fun collection(collectionId: String) = collectionsDao.getCollection(collectionId) ?: TelsaviaCollection(id = collectionId)

    /** A stored item's success, or 1104 when the server gave none back. */
    private suspend fun stored(result: ServiceResult): ServiceResult {
        val item = (result as? ServiceSuccess)?.data as TelsaviaItem? ?: return result as? ErrorResponse2 ?: ErrorResponse2(1104)
        itemsDao.insertAll(listOf(item))
        return ServiceSuccess(item)
    }

    /** Adds the page at [url] to the collection as a new link item (the server reads the page). */
    suspend fun fetchItem(collectionId: String, url: String): ServiceResult = stored(
        safeCaller.safeApiCallOnScope(dispatcher) { linkSource.saveItem(collectionId, url, ItemType.LINK, false, collection(collectionId)) })

    /** A page of the collection's items, from [cursor] (a Paginated whose cursor is the next page's, "" after the last); stored. */
    suspend fun fetchItemsPage(collectionId: String, cursor: Int?): ServiceResult = safeCaller.safeApiCallOnScope(dispatcher) {
        linkSource.fetchCursorItems(collectionId, "", cursor).also { page -> itemsDao.insertAll(page.content.filterIsInstance<TelsaviaItem>()) }
    }

    /** Adds a copy of [item] (its title, description and picture with it) to the collection: CreateItem from the item's id. */
    suspend fun saveItem(collectionId: String, item: TelsaviaItem?, wwwMigration: Boolean): ServiceResult {
        val content = item?.content ?: return ErrorResponse2(1104)
        return stored(safeCaller.safeApiCallOnScope(dispatcher) {
            val copy = client.mutation(CreateItemMutation(collectionId, content, item.type, null, null, null, null, Optional.Present(item.id), 0x78)).execute().dataAssertNoErrors
            linkSource.getConverter().createItem(collectionId, copy.result?.item, false, collection(collectionId))
        })
    }

    /** Adds a note with these deltas at the top of the collection. */
    suspend fun createNote(collectionId: String, deltas: List<TextDelta>): ServiceResult = stored(safeCaller.safeApiCallOnScope(dispatcher) {
        val note = client.mutation(AddNoteMutation(collectionId, Optional.present(DeltaBatch(deltas).toJson()))).execute().dataAssertNoErrors
        note.result?.richTextNode?.id?.let { linkSource.fetchItem(collectionId, it) }
    })

    /**
     * Saves an item's edited title, description and image; the item as the server keeps it, still in its collection (the
     * answer is read against the id sent, the item's own, which the converter would take for its collection's).
     */
    suspend fun updateItem(item: TelsaviaItem): ServiceResult = stored(safeCaller.safeApiCallOnScope(dispatcher) {
        linkSource.saveTelsaviaItem(item.id, item, false, collection(item.collectionId ?: ""))?.apply { collectionId = item.collectionId }
    })

    /** Copies the collection into the space [spaceId] under [title]; the copy's id. */
    suspend fun copyCollection(collectionId: String, spaceId: String, title: String?): ServiceResult = safeCaller.safeApiCallOnScope(dispatcher) {
        client.mutation(CopyCollectionMutation(collectionId, spaceId, title)).execute().dataAssertNoErrors.copyCollection?.collection?.id
    }

    /** Deletes the collection on the server, then the stored copy of it. */
    suspend fun deleteCollection(collectionId: String): ServiceResult = safeCaller.safeApiCallOnScope(dispatcher) {
        client.mutation(DeleteCollectionMutation(collectionId)).execute().dataAssertNoErrors.deleteCollection?.id
            .also { collectionsDao.delete(collectionId) }
    }

    /** The viewer stops being a member of a collection someone shares with them. */
    suspend fun leaveCollection(collectionId: String): ServiceResult = safeCaller.safeApiCallOnScope(dispatcher) {
        client.mutation(LeaveCollectionMutation(collectionId)).execute().dataAssertNoErrors.leaveCollection?.id
            .also { collectionsDao.delete(collectionId) }
    }

    /** The collection as stored, without asking the server. */
    suspend fun getStoredCollection(collectionId: String): TelsaviaCollection? = collectionsDao.getCollection(collectionId)

    /** The collection as the server has it, stored once read; or the failure. */
    suspend fun fetchCollection(collectionId: String): ServiceResult {
        val result = safeCaller.safeApiCallOnScope(dispatcher) {
            val data = client.query(CollectionByUuidQuery(collectionId.toOptional())).execute().dataAssertNoErrors
            checkNotNull(CollectionMapper(viewingUser).toTelsaviaCollection(data.collectionByUuid?.collection)) { "no collection $collectionId" }
        }
        (result.valueOrNull() as TelsaviaCollection?)?.let { collectionsDao.upsertAll(listOf(it)) }
        return result
    }

    /** Moves the collection into the space (profile) [targetCollectionId]; true once the server has it there. */
    suspend fun syncCollection(collectionId: String, targetCollectionId: String): ServiceResult = safeCaller.safeApiCallOnScope(dispatcher) {
        val moved = client.mutation(UpdateCollectionMutation(collectionId, state = Optional.present(targetCollectionId))).execute().dataAssertNoErrors
        moved.updateCollection?.collection?.hostProfile?.id == targetCollectionId
    }
}
