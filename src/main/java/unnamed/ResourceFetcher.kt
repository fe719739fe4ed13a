/*
 * Defers a fetch of key and value through the repository's fileRepo until invoked.
 */
package unnamed

class ResourceFetcher(
    private val repository: AccountSwitchRepository,
    private val key: String,
    private val value: String
) {
    suspend operator fun invoke(): Any {
        return repository.fileRepo.fetch(key, value)
    }
}
