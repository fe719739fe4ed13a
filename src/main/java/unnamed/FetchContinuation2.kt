/*
 * Fetches items by key through the repository's service, passing true as the third argument when
 * secondaryKey is null and null otherwise.
 */
package unnamed

class FetchContinuation2(
    val repository: FetchSource,
    val key: String,
    val secondaryKey: String?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val secondaryKeyMissing: Boolean? = if (secondaryKey == null) true else null
        return repository.service.fetchItems(key, secondaryKey, secondaryKeyMissing)
    }
}
