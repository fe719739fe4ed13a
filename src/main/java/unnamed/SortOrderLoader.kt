/*
 * Fetches the value stored under the key from the repository's store.
 */
package unnamed

internal class SortOrderLoader(
    private val repository: CollectionRepository,
    private val key: String
) {
    suspend operator fun invoke(): Any? {
        return repository.store.fetch(key)
    }
}
