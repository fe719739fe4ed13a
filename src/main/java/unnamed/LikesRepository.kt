package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.Dispatchers

/**
 * Who liked an item or collection (ShowLikesViewModel's list): [page] reads [pageSize] likers at a time after
 * [cursor], as Avatars (id, name, handle), with the next page's cursor (null after the last).
 */
class LikesRepository(private val client: ApolloClient, private val safeCaller: SafeCaller, @JvmField val pageSize: Int = 20) {
    suspend fun page(id: String, cursor: String?): ServiceResult = safeCaller.safeApiCallOnScope(Dispatchers.IO) {
        val reactions = client.query(NodeReactionsQuery(id, ReactionMapper.toReaction(ItemFilter.REACTION_LIKE), pageSize, cursor)).execute().dataAssertNoErrors.reactions
        val likers = reactions?.edges.orEmpty().mapNotNull { it?.node?.actor }.map { Avatar(it.id, it.name ?: "", it.handle ?: "", "") }
        LikesPage(likers, reactions?.pageInfo?.endCursor?.takeIf { reactions.pageInfo.hasNextPage })
    }
}

/** A page of likers and the cursor of the next page. */
class LikesPage(@JvmField val likers: List<Avatar>, @JvmField val next: String?)

/** GraphQL query "NodeReactions": the reactions of one kind to a node, with who reacted. */
data class NodeReactionsQuery(
    val nodeId: String,
    val reactionType: KnownEnum,
    val first: Int,
    val after: String?
) : GraphqlQuery<NodeReactionsQuery.Data>("NodeReactions", Data::class.java, DOCUMENT, "NodeReactions") {
    override fun variables() = listOf<Pair<String, Any?>>("nodeId" to nodeId, "reactionType" to reactionType, "first" to first, "after" to after)

    class Data(val reactions: Connection?) : Query.Data
    class Connection(val pageInfo: PageInfo, val edges: List<Edge?>?)
    class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
    class Edge(val node: Reaction?)
    class Reaction(val id: String, val actor: Person?)
    class Person(val id: String, val name: String?, val handle: String?)

    companion object {
        const val DOCUMENT = "query NodeReactions(\$nodeId: ID!, \$reactionType: ReactionType, \$first: Int, \$after: String) { reactions(nodeId: \$nodeId, reactionType: \$reactionType, first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { node { id actor { id name handle } } } } }"
    }
}
