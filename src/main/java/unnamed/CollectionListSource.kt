/*
 * Loads pages of a user's collections through a retried safe call on the IO dispatcher and
 * reorders them newest-first when the sort is by update time. It then wraps the page in a listing
 * result, while errors are logged and returned unchanged. The name of this scope is a cache key
 * built once in init from the sort order, user id, space id and a query marker.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.Dispatchers

/**
 * Represents a source of collections for a user.
 */
class CollectionListSource(
    private val service: CollectionDao,
    private val sortOrder: SortOrder,
    private val userScope: UserSpace,
    private val errorLog: ErrorLog,
    private val safeCaller: SafeCaller
) : ListingScope
{
    val query: String = ""
    private val accountId: String = userScope.spaceId
    // Assigned in init, which runs after the fields above, so accountId is already set when the
    // key is built.
    private val cacheKey: String

    override fun scopeName(): String
    {
        return cacheKey
    }

    override fun isUserScope(): Boolean = false

    fun getAccountId(): String
    {
        return accountId
    }

    override suspend fun load(
        scope: CollectionScope,
        limit: Int,
        startCursor: IndexedCursor,
        endCursor: IndexedCursor?
    ): ServiceResult
    {
        return when(val result = safeCaller.flatSafeApiCallWithRetries(Dispatchers.IO) {
            if(query.isNullOrEmpty())
            {
                service.loadCollections(userScope, "", sortOrder, false, limit, startCursor.cursor)
            }
            else
            {
                service.loadCollections(userScope, query, sortOrder, false, limit, startCursor.cursor)
            }
        })
        {
            is ServiceSuccess ->
            {
                val items = (result.data as Paginated).content
                val collections = if(sortOrder != SortOrder.UPDATED) {
                    items
                } else {  //ignoring the order given by the API if sort is UPDATED
                    // Example: updated times 5, 9 and 7 come back as 9, 7 and 5.
                    items.sortedByDescending { (it as TelsaviaCollection).updatedTime }
                }
                // Rebuilds the page with the reordered list but keeps the same cursor and total.
                result.map { Paginated(collections, (it as Paginated).cursor, it.total as Int?) }
                    .map(ListingResult(limit, 4, startCursor, endCursor, scope))
            }
            is ErrorResponse2 -> {
                errorLog.handleResult(result, "standard user collections $scope")
                result
            }
        }
    }

    init
    {
        val orderByName = sortOrder.name.lowercase()
        var queryAppend = ""
        if(query.isNotBlank())
        {
            queryAppend = "-query-"
        }
        // Example: an UPDATED sort with user u1 and space s1 gives
        // user-home-updated-account-u1-space-s1.
        cacheKey = "user-home-" + orderByName + "-account-" + userScope.userId + "-space-" + accountId + queryAppend
    }


}
