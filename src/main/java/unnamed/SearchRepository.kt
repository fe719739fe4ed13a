package unnamed

import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.CallType
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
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

    suspend fun createSearchClient() : ClientSearch {
        // No client can be built without the app id, so this throws rather than returning null.
        val appId = configManager.algoliaAppIdCache.value ?: run {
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
            RetryableHost("$applicationId-dsn.algolia.net", CallType.Read),
            RetryableHost("$applicationId.algolia.net", CallType.Write)
        )
        val fallbackHosts = arrayListOf(
            RetryableHost("$applicationId-1.algolianet.com", null),
            RetryableHost("$applicationId-2.algolianet.com", null),
            RetryableHost("$applicationId-3.algolianet.com", null)
        ).apply {
            // Shuffled per client so clients don't all try the same fallback host first.
            shuffle()
        }
        val hosts = fallbackHosts + readWriteHosts
        // The engine sends to the search host setting (ApiHosts.search) when one is given.
        val configuration = ConfigurationSearch(applicationId, searchKey, 30000L, 5000L, LogLevel.None, hosts, null, ApiHosts.searchEngine(), null)
        return ClientSearch(configuration)
    }

    suspend fun searchIndex(query: String, page: Int, pageSize: String?, index: IndexName, mapper: SearchHitMapper) : Any? {
        // A non-numeric pageSize throws NumberFormatException; null leaves hitsPerPage unset.
        val hitsPerPage = pageSize?.toInt()
        // A new client per search, so every call rechecks the key's expiry.
        val client = createSearchClient()
        val indexHandle = client.initIndex(index)
        val search: ResponseSearch = indexHandle.search(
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
