/*
 * Defers fetching the value stored under preferenceKey from the repository's spaceRepo until load
 * is called.
 */
package unnamed

class PreferenceLoader(
    private val repository: AccountSwitchRepository,
    private val preferenceKey: String,
) {
    suspend fun load(): Any? {
        return repository.spaceRepo.fetch(preferenceKey)
    }
}
