package unnamed

import com.telsavia.commons.data.TelsaviaCollection

/**
 * Turns one page of a listing from the server (a Paginated of TelsaviaCollection) into the rows
 * stored for [scope]: each row keeps the page it came from (starting at [start], the page before
 * it at [previous], the next one pageSize further on at the page's cursor) and its place in the
 * listing. [source] says which listing built it (0 explore, 1 a user's, 2 a section, 3 a
 * profile's uncategorised collections, 4 the home list).
 */
class ListingResult(
    private val pageSize: Int,
    private val source: Int,
    private val start: IndexedCursor,
    private val previous: IndexedCursor?,
    private val scope: CollectionScope,
) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? {
        page as Paginated
        val keys = PageKey.create(start, previous, IndexedCursor(start.index + pageSize, page.cursor), page.hasCursor())
        return Paginated(page.content.mapIndexed { i, collection ->
            VersionedListedCollectionMapper.fromTelsaviaCollection(collection as TelsaviaCollection, scope, keys, start.index + i)
        }, page.cursor, page.total as Int?)
    }
}
