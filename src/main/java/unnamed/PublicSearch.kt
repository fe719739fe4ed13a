package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.Profile
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The public search of collections: Algolia's prod_collections index, [pageSize] hits a page, each
 * hit read back as the collection it names.
 */
class PublicCollectionSearch(
    @JvmField val pageSize: Int,
    @JvmField val safeCaller: SafeCaller,
    @JvmField val searchRepository: SearchRepository,
    @JvmField val ioDispatcher: CoroutineDispatcher,
) : SearchService {
    override suspend fun search(query: String, limit: Int, cursor: String?): Paginated =
        searchRepository.searchIndex(query, cursor?.toInt() ?: 0, limit.toString(), SearchRepository.collectionsIndex) { id ->
            searchRepository.collectionDao.loadCollectionByUuid(id, "")?.let { toCollectionDetails(it) }
        } as Paginated

    /** The pages of collections found for [query]; loads are reported to [listener]. */
    fun pagingSource(query: String, listener: LoadStateListener): PagingSource<String, CollectionDetails> =
        SearchResultsPagingSource(query, this, ioDispatcher, listener, safeCaller)
}

/**
 * The public search of people and spaces: Algolia's prod_profiles index, each hit read back as the
 * profile it names.
 */
class PublicProfileSearch(
    @JvmField val pageSize: Int,
    @JvmField val safeCaller: SafeCaller,
    @JvmField val searchRepository: SearchRepository,
    @JvmField val ioDispatcher: CoroutineDispatcher,
) : SearchService {
    override suspend fun search(query: String, limit: Int, cursor: String?): Paginated =
        searchRepository.searchIndex(query, cursor?.toInt() ?: 0, limit.toString(), SearchRepository.profilesIndex) { id ->
            searchRepository.collectionRepository.fetchProfile(id)
        } as Paginated

    /** The pages of profiles found for [query], as the screen lists them. */
    fun pagingSource(query: String, listener: LoadStateListener): PagingSource<String, Profile> =
        SearchPagingSource(query, this, ioDispatcher, listener, safeCaller)
}

/** Pages of collections from a [SearchService], as SearchPagingSource pages profiles. */
class SearchResultsPagingSource(
    private val query: String,
    private val service: SearchService,
    private val ioDispatcher: CoroutineDispatcher,
    private val stateListener: LoadStateListener,
    private val safeCaller: SafeCaller,
) : PagingSource<String, CollectionDetails>() {
    override fun getRefreshKey(state: PagingState<String, CollectionDetails>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CollectionDetails> = try {
        stateListener.onLoadStart(false)
        when (val response = safeCaller.safeApiCallOnScope(ioDispatcher, true) { service.search(query, params.loadSize, params.key) }) {
            is ServiceSuccess -> {
                val page = response.data as Paginated
                LoadResult.Page(page.content.filterIsInstance<CollectionDetails>(), params.key, page.cursor)
            }
            is ErrorResponse2 -> LoadResult.Error(ReactionError(response.code, response))
        }
    } catch (e: IOException) {
        LoadResult.Error(e)
    } finally {
        stateListener.onLoadFinished()
    }
}

/** A collection read back for a search hit, as the search lists it. */
fun toCollectionDetails(collection: TelsaviaCollection): CollectionDetails {
    val cover = collection.cover
    val creator = collection.creator?.toAvatar()?.let { ProfileDetails(it.id, it.name, it.handle, it.url) }
    return CollectionDetails(
        collection.id, collection.id, collection.title, null, collection.description, collection.itemCount,
        CoverImage(url = cover.url, id = cover.imageId ?: "", isDefault = cover.isDefault, blurHash = cover.blurHash), cover.isDefault,
        creator, collection.visibility, collection.shareUrl, collection.permissions?.toPermissionSet() ?: CollectionPermissions.DEFAULT,
        collection.copyAllowed, null, null, "", collection.updatedTime,
    )
}
