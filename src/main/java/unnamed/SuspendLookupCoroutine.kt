/*
 * Returns what the holder's profile API fetches for the key.
 */
package unnamed

class SuspendLookupCoroutine(
    private val holder: ProfileRepository,
    private val key: String
) {
    suspend fun invoke(): Any? {
        return holder.profileApi.fetch(key)
    }
}
