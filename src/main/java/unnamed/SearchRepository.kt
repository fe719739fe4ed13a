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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll


class SearchRepository(
    api: ApiService,
    collectionDao: CollectionDao,
    collectionRepository: UserSource,
    val configManager: LiveConfigurationManager
) {

    val api: ApiService = api
    val collectionDao: CollectionDao = collectionDao
    val collectionRepository: UserSource = collectionRepository

    companion object {
        val profilesIndex = IndexName("prod_profiles")
        val collectionsIndex = IndexName("prod_collections")
    }

    /**
     * Starts expired at the epoch, so the first createSearchClient call always fetches a key.
     */
    var cachedSearchKey: LastSyncTime = LastSyncTime("", Date(0))

    suspend fun createSearchClient() : ClientSearch {
        // No client can be built without the app id, so this throws rather than returning null.
        val appId = configManager.algoliaAppIdCache.value ?: run {
            LogHolder.log(0, "missing search api key!")
            throw NoWhenBranchMatchedException()
        }
        //refresh search key if it has less than a minute left to live
        if (System.currentTimeMillis() > (cachedSearchKey.lastSyncTime?.time ?: 0L) - 60000) {
            // A null key throws NoWhenBranchMatchedException and leaves the old cached key in place.
            cachedSearchKey = api.getLastSyncTime() ?: throw NoWhenBranchMatchedException()
        }
        val applicationId = ApplicationID(appId)
        val searchKey = APIKey(cachedSearchKey.token)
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

    suspend fun searchIndex(query: String, page: Int, pageSize: String?, index: IndexName, mapper: suspend (String) -> Any?) : Any? {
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
        // Each hit carries only its object id (a quoted JSON string); every id is read back through
        // the mapper, all at once, and the hits it finds nothing for are left out.
        val ids = (search.hitsOrNull ?: throw IllegalStateException("Required value was null.")).map { it["objectID"].toString().let { id -> id.substring(1, id.length - 1) } }
        val items = coroutineScope { ids.map { id -> async { mapper(id) } }.awaitAll() }.filterNotNull()
        val pageCount = search.nbPagesOrNull ?: throw IllegalStateException("Required value was null.")
        // Pages count from 0: with 5 pages, page 2 gives "3" and page 4 gives null.
        return Paginated(items, if (page + 1 < pageCount) (page + 1).toString() else null, null)
    }
}
