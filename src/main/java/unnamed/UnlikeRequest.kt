/*
 * Fetches reactions for the source's id and reaction type, starting at key, and returns the
 * service result unchanged.
 */
package unnamed

suspend fun unlike(reactionsPagingSource: ReactionPagingSource, key: String): Any? {
    return reactionsPagingSource.service.requestReactions(reactionsPagingSource.id, reactionsPagingSource.reactionType, key)
}
