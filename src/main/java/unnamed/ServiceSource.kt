/*
 * Each class adapts one remote service to ListingScope: load fetches a page using the cursor from
 * apiParams, then maps the service result into a ListingResult carrying the page size, a fixed
 * integer (0 for explore, 1 for user), both cursors and the scope.
 */
package unnamed

/**
 * Listing service for "Explore"
 */
class ExploreServiceSource(private val service: ExploreService) : ListingScope {
    override fun scopeName(): String
    = "explore"

    override fun isUserScope(): Boolean
        = false

    // no human readable name for explore tab
    val groupName: String?
    = null

    override suspend fun load(collectionScope: CollectionScope,
                                  pageSize: Int,
                                  apiParams: IndexedCursor,
                                  indexedCursor: IndexedCursor?)
            : ServiceResult {
        // Only apiParams.cursor is sent to the service; indexedCursor just travels into the
        // ListingResult.
        return service.fetch(pageSize, apiParams.cursor)
                .map(ListingResult(pageSize, 0, apiParams, indexedCursor, collectionScope))
    }
}

/**
 * Listing service for user-specific feeds
 */
class UserServiceSource(private val service: UserSource, private val user: AccountScope) : ListingScope {
    /**
     * Embeds the account id, so id 42 yields "user-account-42-group".
     */
    override fun scopeName(): String
    = "user-account-${user.id}-group"

    override fun isUserScope(): Boolean
        = false

    /**
     * Copied from user.name when the source is constructed.
     */
    var groupName: String?
    = user.name

    override suspend fun load(collectionScope: CollectionScope,
                                  pageSize: Int,
                                  apiParams: IndexedCursor,
                                  indexedCursor: IndexedCursor?)
            : ServiceResult {
        // pageSize goes to the service and into the listing result.
        return (service.fetchCollectionItems(pageSize, null, apiParams.cursor, user.id) as ServiceResult)
            .map(ListingResult(pageSize, 1, apiParams, indexedCursor, collectionScope))
    }
}
