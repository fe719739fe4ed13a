package unnamed

/** A search that pages through its results: [cursor] is the page to load, null the first. */
interface SearchService {
    suspend fun search(query: String, limit: Int, cursor: String?): Paginated
}
