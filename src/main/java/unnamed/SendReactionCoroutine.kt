/*
 * Sends a like reaction for the collection id through reactionSource.react and returns its result.
 */
package unnamed

internal suspend fun ItemRepositoryHolder.sendReactionCoroutine(
    collectionId: String
) =
    reactionSource.react(collectionId, ItemFilter.REACTION_LIKE)
