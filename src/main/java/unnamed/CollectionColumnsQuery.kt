/*
 * Describes one page request for a collection's columns: the collection id, a page size first and
 * a cursor after. first and after stay Absent unless the caller sets them. The request is sent
 * with the fixed query text and the hash given to GraphqlQuery, and the reply is read into
 * CollectionColumnsData.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "CollectionColumns": one page of a collection's columns in board order, which
 * ColumnsRemoteMediator stores for the board and its reorder screen.
 */
data class CollectionColumnsQuery(
    val id: String,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent
) : GraphqlQuery<CollectionColumnsData>("CollectionColumns", CollectionColumnsData::class.java, DOCUMENT, "de7a90be705dcc8174ce5fe593682c51a5aacfd83ca148957dbe63eb48058ec6") {
    /**
     * The Optional wrappers are listed as they are, not unwrapped, in the order id, first, after.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "first" to first, "after" to after)

    companion object {
        // The dollar signs are escaped so Kotlin keeps them as GraphQL variables instead of string
        // templates.
        const val DOCUMENT = "query CollectionColumns(\$id: ID, \$first: Int, \$after: String) { getCollectionById(id: \$id) { columns(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { cursor node { id title position } } } } }"
    }
}

/**
 * SerializedName maps the response field getCollectionById onto collection. Every level is
 * nullable, and hasNextPage and endCursor say whether to fetch another page and from which cursor.
 */
class CollectionColumnsData(@SerializedName("getCollectionById") val collection: Result?) : Query.Data {
    class Result(val columns: Page?)
    class Page(val pageInfo: PageInfo?, val edges: List<Edge?>?)
    class PageInfo(val hasNextPage: Boolean?, val endCursor: String?)
    class Edge(val cursor: String?, val node: Node?)
    class Node(val id: String, val title: String?, val position: Int?)
}
