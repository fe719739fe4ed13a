package unnamed

/**
 * Represents a source of collections for a user.
 */
class CollectionListSource(
    private val service: CollectionDao,
    private val sortOrder: SortOrder,
    private val userScope: CollectionQuery2,
    private val errorLog: ErrorLog,
    private val safeCaller: SafeCaller
) : ListingScope
{
    val query: String = ""
    private val accountId: String = userScope.spaceId
    private val cacheKey: String

    override fun getKey(): String
    {
        return cacheKey
    }

    // This source never reports itself as loading.
    override val isLoading: Boolean
        get() = false

    override fun getAccountId(): String
    {
        return accountId
    }

    override suspend fun fetchCollections(
        scope: CollectionScope,
        limit: Int,
        startCursor: IndexedCursor,
        endCursor: IndexedCursor
    ): ServiceResult<Any?>
    {
        return when(val result = safeCaller.call(sl3.c) {
            if(query.isNullOrEmpty())
            {
                service.listCollections(accountId, sortOrder, limit, startCursor)
            }
            else
            {
                service.listCollections(query, accountId, sortOrder, limit, startCursor)
            }
        })
        {
            is ServiceSuccess ->
            {
                val items = (result.data as CollectionPage).items
                // Other sort orders keep the API's order unchanged.
                val collections = if(sortOrder != SortOrder.UPDATED) {
                    items
                } else {  //ignoring the order given by the API if sort is UPDATED
                    ListUtils.p0(ListUtils.v0(items, t32(12)))
                }
                result.map(ls(9, collections))
                    .map(qa4(limit, 4, startCursor, endCursor, scope))
            }
            is ErrorResponse2 -> {
                // Errors are logged with the scope and returned unchanged to the caller.
                errorLog.handleResult(result, "standard user collections $scope")
                result
            }
        }
    }

    // cacheKey has no initializer, so it must be set here; this block runs after query and
    // accountId are assigned, and the key depends on both.
    init
    {
        val orderByName = sortOrder.name.lowercase()
        var queryAppend = ""
        if(!StringUtils.W(query))
        {
            queryAppend = "-query-"
        }
        // With sort UPDATED, account a1 and space s1 this gives
        // user-home-updated-account-a1-space-s1; the space part comes from accountId.
        cacheKey = "user-home-" + orderByName + "-account-" + userScope.accountId + "-space-" + accountId + queryAppend
    }


}
