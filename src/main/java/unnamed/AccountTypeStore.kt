package unnamed

/** A page of collections that explore lists, from a cursor (null: the first page). */
interface ExploreService {
    suspend fun fetch(pageSize: Int, cursor: String?): ServiceResult
}

/** Reads one page (by its number) of the collections the server picks, for everyone or for one profile. */
interface ItemFetcher {
    suspend fun fetch(id: Int, profileId: String?): Any
}

/**
 * Explore's server calls, through the GraphQL server's outage detector: the page after [cursor]
 * (the number of the page to read; the first page is 0) of the server's picks.
 */
class AccountTypeStore(private val detector: SafeRequestExecutor, private val fetcher: ItemFetcher) : ExploreService {
    override suspend fun fetch(pageSize: Int, cursor: String?): ServiceResult =
        detector.resolveResult(ExploreService::class.java, "fetch") { fetcher.fetch(cursor?.toIntOrNull() ?: 0, null) }
}
