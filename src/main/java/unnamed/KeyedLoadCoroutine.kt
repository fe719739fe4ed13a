package unnamed

/**
 * Delegates to the holder's local store, keyed by id and filter.
 */
suspend fun keyedLoadCoroutine(repository: ItemRepositoryHolder, id: String, source: ItemFilter) = repository.localStore.load(id, source)
