package unnamed

import com.apollographql.apollo3.ApolloClient

/**
 * The server's reactions of the viewing user to collections and items: [react] adds one, [load]
 * takes it away again. Both return true once the server took the change.
 */
class ItemSource(private val client: ApolloClient) {
    suspend fun react(id: String, reaction: ItemFilter): Boolean =
        client.mutation(AddReactionMutation(id, ReactionMapper.toReaction(reaction))).execute().dataAssertNoErrors.addReaction != null

    suspend fun load(id: String, reaction: ItemFilter): Boolean =
        client.mutation(DeleteReactionMutation(id, ReactionMapper.toReaction(reaction))).execute().dataAssertNoErrors.deleteReaction != null
}
