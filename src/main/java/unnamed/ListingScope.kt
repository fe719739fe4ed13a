package unnamed

/**
 * A listing of collections that a screen pages through (a user's home list, explore, a profile
 * section, a class): the name its stored rows carry, whether it is the user's own list, and one
 * page of it from the server.
 */
interface ListingScope {
    fun scopeName(): String

    fun isUserScope(): Boolean

    /**
     * The page from [start] of at most [pageSize] rows, as rows of [scope]: a ServiceSuccess of a
     * Paginated of VersionedListedCollection, or the failure.
     */
    suspend fun load(scope: CollectionScope, pageSize: Int, start: IndexedCursor, end: IndexedCursor?): ServiceResult
}
