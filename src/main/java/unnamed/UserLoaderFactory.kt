package unnamed

/**
 * Makes the listing of the viewing user's collections in their space, in a sort order (the
 * updated-collections widget's is UPDATED); without a space there is nothing to list.
 */
class UserLoaderFactory(val service: CollectionDao, val safeCaller: SafeCaller) {
    fun create(sortOrder: SortOrder, query: UserSpace?, errorLog: ErrorLog): ListingScope =
        if (query == null) EmptyListing else CollectionListSource(service, sortOrder, query, errorLog, safeCaller)
}
