package unnamed

/** A listing with no collections: what is listed where there is nothing to ask the server for. */
object EmptyListing : ListingScope {
    override fun scopeName() = "empty"

    override fun isUserScope() = false

    override suspend fun load(scope: CollectionScope, pageSize: Int, start: IndexedCursor, end: IndexedCursor?): ServiceResult =
        ServiceSuccess(Paginated(emptyList<Any>(), null, 0))
}
