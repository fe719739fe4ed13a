package unnamed

/**
 * Delegates to the holder's reaction source, keyed by id and reaction.
 */
suspend fun keyedLoadCoroutine(repository: ItemRepositoryHolder, id: String, reaction: ItemFilter) = repository.reactionSource.load(id, reaction)
