package unnamed

/**
 * An invokable object wrapper for a suspended saving item call to the repository.
 */
class ItemSaveCoroutine(
    val repository: Resolver,
    val itemId: String,
    val item: ItemFilter,
    val label: String
) : suspend () -> Any? {
    /**
     * The service result is returned unchanged, with no mapping or error handling here.
     */
    override suspend fun invoke(): Any? = repository.service.saveItem(itemId, item, label)
}
