package unnamed

/**
 * Listing service for "Explore"
 */
class ExploreServiceSource(private val service: ExploreService) : ListingScope {
    override val groupKey: String
    = "explore"

    override val isLocal: Boolean
        get() = false

    // no human readable name for explore tab
    override val groupName: String?
    = null

    override suspend fun listPage(collectionScope: CollectionScope,
                                  pageSize: Int,
                                  apiParams: IndexedCursor,
                                  indexedCursor: IndexedCursor)
            : ServiceResult {
        // Explore pages pass 0 in this position of the listing result; the user source passes 1.
        return service.fetch(pageSize, apiParams.cursor)
                .map(ListingResult(pageSize, 0, apiParams, indexedCursor, collectionScope))
    }
}

/**
 * Listing service for user-specific feeds
 */
class UserServiceSource(private val service: CollectionsService, user: UserAccount) : ListingScope {
    /**
     * Built from the user id, so each account gets its own group key.
     */
    override val groupKey: String
    = "user-account-${user.id}-group"

    override val isLocal: Boolean
        get() = false

    override var groupName: String?
    = user.name

    override suspend fun listPage(collectionScope: CollectionScope,
                                  pageSize: Int,
                                  apiParams: IndexedCursor,
                                  indexedCursor: IndexedCursor)
            : ServiceResult {
        // pageSize is not sent to the service here; it only goes into the listing result.
        return service.fetchCollections(apiParams.cursor, null)
            .map(ListingResult(pageSize, 1, apiParams, indexedCursor, collectionScope))
    }
}
