package unnamed

import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.telsavia.commons.managers.LiveConfigurationManager
import kotlinx.coroutines.coroutineScope
import java.util.Date

class SearchRepository(
    api: FlowWrapperImpl,
    collectionDao: CollectionDaoImpl,
    collectionRepository: CollectionRepository3Impl,
    val configManager: LiveConfigurationManager
) : ApiKey2 {

    val api: FlowWrapper = api
    val collectionDao: CollectionDao = collectionDao
    val collectionRepository: CollectionRepository3 = collectionRepository

    companion object {
        val profilesIndex = IndexName("prod_profiles")
        val collectionsIndex = IndexName("prod_collections")
    }

    /**
     * Starts expired at the epoch, so the first createSearchClient call always fetches a key.
     */
    var cachedSearchKey: SearchKeyCache = SearchKeyCache("", Date(0))

    suspend fun createSearchClient() : gf1 {
        // No client can be built without the app id, so this throws rather than returning null.
        val appId = configManager.algoliaAppId.value ?: run {
            AppLog.log(0, "missing search api key!")
            throw UnknownResultException()
        }
        //refresh search key if it has less than a minute left to live
        if (System.currentTimeMillis() > cachedSearchKey.expiresAt.time - 60000) {
            // A null key throws UnknownResultException and leaves the old cached key in place.
            cachedSearchKey = api.fetchSearchKey() ?: throw UnknownResultException()
        }
        val applicationId = ApplicationID(appId)
        val searchKey = APIKey(cachedSearchKey.key)
        // Reads go to the -dsn host, writes to the main host.
        val readWriteHosts = listOf(
            fha("$applicationId-dsn.algolia.net", CallType.Read),
            fha("$applicationId.algolia.net", CallType.Write)
        )
        val fallbackHosts = arrayListOf(
            fha("$applicationId-1.algolianet.com", null),
            fha("$applicationId-2.algolianet.com", null),
            fha("$applicationId-3.algolianet.com", null)
        ).apply {
            // Shuffled per client so clients don't all try the same fallback host first.
            shuffle()
        }
        val hosts = ir1.n0(fallbackHosts, readWriteHosts)
        val configuration = k72(applicationId, searchKey, 30000L, 5000L, fh7.NONE, hosts, null, null, null, 1)
        return gf1(wnc(configuration, configuration))
    }

    suspend fun searchIndex(query: String, page: Int, pageSize: String?, index: IndexName, mapper: SearchHitMapper) : Any? {
        // A non-numeric pageSize throws NumberFormatException; null leaves hitsPerPage unset.
        val hitsPerPage = pageSize?.toInt()
        // A new client per search, so every call rechecks the key's expiry.
        val client = createSearchClient()
        val indexHandle = dy5(client.g, index)
        val search: ResponseSearch = indexHandle.a.a(
            Query(
                query = query,
                attributesToRetrieve = listOf(Attribute("objectID")),
                hitsPerPage = hitsPerPage,
                page = page
            )
        )
        return coroutineScope(SearchResultLoader(search, this, hitsPerPage, mapper, null))
    }
}
