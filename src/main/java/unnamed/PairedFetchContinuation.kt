/*
 * Returns the token store's fetch result for both strings unchanged.
 */
package unnamed

internal suspend fun AnonymousAuthRepository.PairedFetchContinuation(
    first: String,
    second: String,
): Any? {
    return tokenStore.fetch(first, second)
}
